/*
 * Shows a source text and its links, read from the launching intent's extras. Tapping a link opens
 * it through ARouterUtil.toWeb. The toolbar's right icon opens a ShareDialog built from the
 * character name, the displayed text and the head URL. Missing string extras become empty strings,
 * and a missing id becomes 0.
 */
package com.evredex.lx_find.ui

import android.os.Bundle
import android.view.LayoutInflater
import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.ext.setInternalItemClick
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.R
import com.evredex.lx_find.adapter.LinkSourceAdapter
import com.evredex.lx_find.bean.LinksBean
import com.evredex.lx_find.databinding.ActivityLookSourceBinding
import com.evredex.lx_find.widget.ShareDialog

/**
 * 看来源
 */
class LinkSourceActivity : BaseActivity<ActivityLookSourceBinding>() {

    private var mCharacterId: Int = 0
    private val mAdapter by lazy { LinkSourceAdapter() }
    private var mHeadUrl: String = ""
    private var mCharacterName: String = ""

    override fun getBindingInflater(): (LayoutInflater) -> ActivityLookSourceBinding = ActivityLookSourceBinding::inflate

    override fun isInjectSelf(): Boolean {
        return true
    }

    override fun init() {
        onSetTitle("查看来源")
        val content = intent.getStringExtra("content")
        val links = intent.getParcelableArrayListExtra<LinksBean>("links")
        mHeadUrl = intent.getStringExtra("head_url")?:""
        mCharacterName = intent.getStringExtra("character_name")?:""
        mCharacterId = intent.getIntExtra("character_id",0)
        binding.tvSourceContent.text = content
        binding.rvLinks.adapter = mAdapter
        mAdapter.setList(links)
        mAdapter.setInternalItemClick(300L) {_,_,position->
            val data = mAdapter.data[position]
            ARouterUtil.toWeb(data.title?:"",data.url?:"")
        }
    }

    override fun getToolbarRightIcon(): Int {
        return R.drawable.icon_source_share
    }

    override fun clickRightIcon() {
        // The share text comes from the TextView rather than the intent extra, and surrounding
        // whitespace is trimmed before it is passed to ShareDialog.
        val sourceContext = binding.tvSourceContent.text
        ShareDialog(this,0,mCharacterName,sourceContext.trim().toString(),mHeadUrl).show()
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
    }

}
