/*
 * Connects JavaScript in a web page to native actions. Each method that takes input gets a JSON
 * string from the page, parses it with toAny into one of the bean classes, and then opens a chat,
 * shows a share dialog or passes a story id on. Login and story navigation go through the optional
 * callbacks passed to the constructor, so those two do nothing when the callbacks are null.
 * unlockStory posts a fixed event value instead.
 */
package com.evredex.lx_web

import android.content.Context
import android.webkit.JavascriptInterface

import com.evredex.lib_common.event.LiveEventBusUtil
import com.evredex.lib_common.ext.launch
import com.evredex.lib_common.ext.toAny
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lx_web.bean.ActivityShareData
import com.evredex.lx_web.bean.ChatJsonData
import com.evredex.lx_web.bean.StoryJsonData
import com.evredex.lx_web.provider.WebShareDataUtils

/**
 * 测试问卷
 **/
class QuestionnaireInterface(
    private val context: Context,
    private val loginBack: (() -> Unit)? = null,
    private val skipStory: ((storyId: Int) -> Unit)? = null
) {
    companion object {
        val QUESTION_BRIDGE_NAME = "QuestionnaireBridge"
    }

    @JavascriptInterface
    fun checkLogin() {
        // loginBack runs only when ARouterUtil.checkLogin() returns true; otherwise the call has
        // no effect.
        if (ARouterUtil.checkLogin()) {
            loginBack?.invoke()
        }
    }

    /**
     * 跳聊天
     */
    @JavascriptInterface
    fun toChat(chatJson: String?) {
        // Null or blank JSON is dropped before parsing, and a parsed object whose characterId is
        // null opens nothing.
        if (!chatJson.isNullOrBlank()) {
            toAny(chatJson, ChatJsonData::class.java)?.let {
                if (it.characterId != null) {
                    ARouterUtil.goSingleVirtual(context, it.characterId)
                }
            }
        }
    }

    /**
     * 分享
     */
    @JavascriptInterface
    fun toShare(shareContent: String?) {
        context.launch {
            toAny(shareContent, ActivityShareData::class.java)?.let {
                // Type "2" shares the page's own title, text, image and link, with null fields
                // sent as empty strings. Any other type uses fixed text and images and a link that
                // getShareLovePage builds from the same JSON.
                if (it.isCardAct()) {
                    WebShareDataUtils.showShareDialog(
                        context,
                        it.title ?: "",
                        it.content ?: "",
                        it.imageUrl ?: "",
                        "https://cdn.example/app/laolaoIcon.jpg",
                        it.shareUrl ?: ""
                    )
                } else {
                    WebShareDataUtils.showShareDialog(
                        context,
                        "原来TA才是我的正缘？!",
                        "AI正缘测试，找到最适合你的人",
                        "https://cdn.example/app/loveActivity.jpg",
                        "https://cdn.example/app/laolaoIcon.jpg",
                        getShareLovePage(shareContent)
                    )
                }
            }
        }
    }

    /**
     * 单机剧情跳转
     * {"storyId":1}
     */
    @JavascriptInterface
    fun toStory(storyId: String) {
        toAny(storyId, StoryJsonData::class.java)?.let {
            skipStory?.invoke(it.storyId)
        }
    }

    /**
     * 解锁剧情
     */
    @JavascriptInterface
    fun unlockStory(storyId: String) {
        LiveEventBusUtil.getInstance().postValue("10033", true)
    }

    /**
     * 拼接正缘活动分享页链接
     */
    private fun getShareLovePage(shareContent: String?): String {
        val loveUrl = "https://act.example/love"
        // Example: share=1 and channel "abc" give loveUrl?share=1&channel=abc, and with share null
        // the ampersand is left out, giving loveUrl?channel=abc.
        if (!shareContent.isNullOrBlank()) {
            val shareData = toAny(shareContent, ActivityShareData::class.java)
            val channel = shareData?.channel
            val share = shareData?.share
            val ifn: StringBuilder = StringBuilder(loveUrl)
            ifn.append("?")
            if (share != null) {
                ifn.append("share=").append(share)
            }
            if (!channel.isNullOrBlank()) {
                if (share != null) {
                    ifn.append("&")
                }
                ifn.append("channel=").append(channel)
            }
            return ifn.toString()
        }
        // Null or blank content returns the bare link with no query string.
        return loveUrl
    }
}
