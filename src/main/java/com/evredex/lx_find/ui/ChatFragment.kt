/*
 * Shows the user's chat list. On setup and on every resume it checks login through the auth
 * service, then either shows a login prompt or asks the view model for the friend list by member
 * id. Observers fill the adapter with friend-list results and pass last-message updates to it,
 * switching the loading view between content, empty and error. Tapping an item opens a character
 * chat screen with that item's id and name. Token invalidation clears the list.
 */
package com.evredex.lx_find.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.base.BaseFragment
import com.evredex.lib_common.ext.gone
import com.evredex.lib_common.ext.setInternalItemDataClick
import com.evredex.lib_common.ext.visible
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_find.adapter.MessageListAdapter
import com.evredex.lx_find.databinding.FragmentChatedBinding
import com.evredex.lx_find.viewmodel.VirtualChatModel

class ChatFragment : BaseFragment<FragmentChatedBinding>() {
    private val virtualChatModel: VirtualChatModel by viewModels()
    private val messageAdapter by lazy { MessageListAdapter() }


    override fun getBindingInflater(): (
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
        attach: Boolean
    ) -> FragmentChatedBinding {
        return FragmentChatedBinding::inflate
    }

    override fun initDataAndView() {

        loadMsg()
        (parentFragment as? FindFragment)?.adjustChildPadding(binding.root)
        initInfo()
    }

    private fun initInfo() {
        binding.rvMessage.adapter = messageAdapter
        binding.tvLoginNow.setOnClickListener {
            ARouterUtil.goActivity(context, "/lx_login/ui/LoginActivity")
        }
        messageAdapter.setInternalItemDataClick(500L) { data, _, _ ->
            val params = HashMap<String, Any>()
            params["character_id"] = data.characterId
            params["character_name"] = data.characterName
            params["is_create_character"] = false
            ARouterUtil.goActivityParams(context, "/lx_find/ui/SingleVirtualActivity", params)
        }
        binding.lvChat.setOnRetryClickListener {
            loadMsg()
        }
        virtualChatModel.friendListData.observe(this) {
            binding.lvChat.visible()
            if (it.isRequestSuccess) {
                messageAdapter.setList(it.result)
                // The choice follows the adapter's data after setList, so an empty or null result
                // shows the empty state.
                if (messageAdapter.data.isNotEmpty()) {
                    binding.lvChat.showContent()
                } else {
                    binding.lvChat.showEmpty()
                }
            } else {
                // A failed refresh keeps the rows already shown and only shows the error view when
                // there is nothing to display.
                if (messageAdapter.data.isEmpty()) {
                    binding.lvChat.showError()
                }
            }
        }
        virtualChatModel.lastMessageData.observe(this) {
            messageAdapter.notifyMessage(it)
        }
    }

    override fun onResume() {
        super.onResume()
        loadMsg()
    }

    private fun loadMsg() {
        ServiceFactory.instance.service.run {
            if (isLogin()) {
                // The loading view appears only while the list is empty, so a refresh on resume
                // keeps the current rows visible.
                if (messageAdapter.data.isEmpty()) {
                    binding.lvChat.showLoading()
                }
                binding.llNoLogin.gone()
                // When there is no member id, no request is sent and the loading view stays as it
                // is.
                getMemberId()?.let {
                    virtualChatModel.queryFriendList(it)
                }
            } else {
                binding.lvChat.gone()
                binding.llNoLogin.visible()
            }
        }
    }

    override fun tokenInvalidation() {
        super.tokenInvalidation()
        // Both the rows and the message data are cleared, so the next login starts from an empty
        // list and shows loading again.
        messageAdapter.setList(null)
        messageAdapter.clearMsg()
    }
}
