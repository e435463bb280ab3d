/*
 * Takes a typed query, sends it to FindViewModel.searchAccount and lists the returned VirtualInfo
 * items with the query highlighted in each name and intro. The keyboard's search action and the
 * search icon both go through searchResult, which checks the input before calling the view model.
 * The results come back through the searchResult observer set up in initDataAndView. Each result
 * first gives the query to SearchResultAdapter and then the list, so rows are bound with the
 * current highlight term, and the load layout switches between its empty and content views.
 * Tapping a row opens the single-character screen unless the guard in the click handler stops it.
 */
package com.evredex.lx_find.ui

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.evredex.lib_common.base.BaseVMActivity
import com.evredex.lib_common.ext.addVerticalDecoration
import com.evredex.lib_common.ext.color
import com.evredex.lib_common.ext.setFastClick
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.trimText
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_common.util.keyboard.SoftHideKeyBoardUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.bean.VirtualInfo
import com.evredex.lx_find.databinding.ActivitySearchVirtualBinding
import com.evredex.lx_find.viewmodel.FindViewModel
import java.util.Locale

class SearchVirtualActivity :
    BaseVMActivity<FindViewModel, ActivitySearchVirtualBinding>() {
    private val searchAdapter by lazy { SearchResultAdapter() }
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySearchVirtualBinding =
        ActivitySearchVirtualBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.interact_search))
        // The listener returns true for every action id, so all editor actions count as handled,
        // but only the search action runs a query.
        binding.cetSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                searchResult()
            }
            true
        }
        binding.ivSearch.setFastClick(800L)
        binding.ivSearch.setOnClickListener {
            searchResult()
        }
        binding.rvSearchResult.adapter = searchAdapter
        searchAdapter.setInternalItemDataClick(800L) { item: VirtualInfo, _: View, _: Int ->
            // Private characters created by someone else cannot be opened
            if (item.isPrivateVirtual && !item.isSelfCreated) return@setInternalItemDataClick
            // Opens the character screen by route path, passing the id and name and marking it as
            // not a newly created character.
            ARouterUtil.goActivityParams(
                this,
                "/lx_find/ui/SingleVirtualActivity",
                hashMapOf(
                    "character_id" to item.characterId,
                    "character_name" to item.characterName,
                    "is_create_character" to false
                )
            )
        }
        binding.rvSearchResult.addVerticalDecoration(
            com.evredex.lib_common.R.dimen.dp_8,
            com.evredex.lib_common.R.color.transparent
        )
        binding.tvSearchCancel.setOnClickListener {
            finishWithAnim()
        }
        // Focus goes to the search field once setup is done, so the user can type straight away.
        binding.cetSearch.requestFocus()
    }

    /**
     * Blank input, including whitespace only, shows a toast and stops; otherwise the query is sent
     * and the soft keyboard is hidden.
     */
    private fun searchResult() {
        val searchInput = binding.cetSearch.trimText()
        if (searchInput.isBlank()) {
            ToastUtils.showToast("请输入搜索内容")
            return
        }
        mViewModel.searchAccount(searchInput)
        SoftHideKeyBoardUtil.hide(this)
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        mViewModel.run {
            searchResult.observe(this@SearchVirtualActivity) {
                searchAdapter.apply {
                    // The query must be set before setList, because setList rebinds the rows and
                    // convert reads searchText for highlighting.
                    setSearchText(it.searchContent)
                    setList(it.searchResult)
                }
                // This checks the adapter's data after setList, so an empty result list shows the
                // empty view.
                if (searchAdapter.data.isEmpty()) {
                    binding.lvSearch.showEmpty()
                } else {
                    binding.lvSearch.showContent()
                }
            }

        }
    }

    class SearchResultAdapter :
        BaseQuickAdapter<VirtualInfo, BaseViewHolder>(R.layout.item_search_virtual) {
        /**
         * Empty until the first result arrives; after that it holds the term from the latest
         * result, not the field's live text.
         */
        private var searchText = ""

        fun setSearchText(searchText: String) {
            this.searchText = searchText
        }

        override fun convert(holder: BaseViewHolder, item: VirtualInfo) {
            with(item) {
                val rivAvatar = holder.getView<RoundedImageView>(R.id.rivVirtualHead)
                AppUtil.loadHead(characterHead, sex, rivAvatar)
                holder.setVisible(R.id.tvMineTag, isSelfCreated)
                holder.setVisible(R.id.tvPrivateTag, isPrivateVirtual)
                holder.setText(R.id.tvName, getHighLightText(characterName, searchText))
                // A null intro becomes an empty string, which a non-empty term can't match, so no
                // span is added.
                holder.setText(R.id.tvIntro, getHighLightText(characterIntro ?: "", searchText))
            }
        }

        // Colors the first case-insensitive match of searchText inside originText
        private fun getHighLightText(originText: String, searchText: String): SpannableString {
            // Matching is done on lowercased copies, but the span goes on the original text, which
            // keeps its case. For "Luna Star" and "star", start is 5 and end is 9, so "Star" is
            // colored. With no match, start is -1 and the text comes back plain.
            val span = SpannableString(originText)
            val start = originText.lowercase(Locale.getDefault())
                .indexOf(searchText.lowercase(Locale.getDefault()))
            val end = start + searchText.length
            if (start != -1) {
                val color = context.color(R.color.color_FFF73A)
                val colorSpan = ForegroundColorSpan(color)
                span.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            return span
        }
    }
}
