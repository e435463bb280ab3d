/*
 * Robolectric tests of the chat page for one character: sending text, the rules that refuse input,
 * voice in and out, older history, sharing, and search. Each test logs in or out, opens the page
 * with single(id).card(), and waits for the name to load. It then sends text and waits until
 * card.messages() holds the reply. A reply that echoes the sent text inside 你说「…」 shows the round
 * trip completed. Newest messages sit at index 0. Backend state is checked through info and api.
 */
package com.evredex.lx_find

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_find.bean.ChatData
import com.evredex.lx_find.bean.MessageBean
import com.evredex.lx_find.ui.SearchVirtualActivity
import com.evredex.lx_find.viewmodel.FindViewModel
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer

/** lx_find part 1: the character card and chat with its rules, voice, history, sharing, search. */
@RunWith(RobolectricTestRunner::class)
class DiscoverChatTest : FindTestBase() {

    @Test
    fun chatAddsTheCharacterAsFriendFirstThenItsReplyArrives() {
        login("13800000311")
        val id = ownCharacter("小镜")
        login("13800000301")
        val card = single(id).card()
        waitFor { card.name() == "小镜" }
        card.send("你好呀")
        waitFor { card.messages().any { it.chatContentText?.contains("你说「你好呀」") == true } }
        // Chatting with another member's character made it a friend.
        assertEquals(1, info(id).isMyFriend)
        // the greeting said on becoming friends is in the history
        waitFor { runBlocking { api.getMessage(json("""{"characterId":"$id","limit":"10"}""")) }.data!!.any { it.content.contains("我是小镜。你好，我是小镜") } }
    }

    @Test
    fun inputNeedsLoginIgnoresBlankCapsLengthAndWaitsForTheReply() {
        // When logged out, sending opens LoginActivity and adds nothing, so the list keeps only
        // its one opening message.
        logout()
        val card = single(charId("林澈")).card()
        waitFor { card.name() == "林澈" && card.messages().size == 1 }
        card.send("在吗")
        assertEquals("com.evredex.lx_login.ui.LoginActivity", nextStarted().component!!.className)
        assertEquals(1, card.messages().size)
        login("13800000302")
        // Whitespace-only text adds no message.
        card.send("   ")
        assertEquals(1, card.messages().size)
        val field = card.binding.inputLayout.findViewById<EditText>(R.id.etInput)!!
        // 250 characters are cut to 200, the field's limit.
        field.setText("长".repeat(250))
        assertEquals(200, field.text.length)
        // a message sent the moment the app starts waiting for the reply is refused
        var pendingToast: String? = null
        // When isThinking turns true, sends one more message and records the toast. The
        // pendingToast null check makes this happen only once.
        ViewModelProvider(card)[FindViewModel::class.java].isThinking.observe(card) {
            if (it == true && pendingToast == null) card.send("第二句").also { pendingToast = lastToast() }
        }
        card.send("第一句")
        waitFor { card.messages().any { it.chatContentText?.contains("你说「第一句」") == true } }
        assertEquals("正在思考中，请稍候再发送", pendingToast)
        // The refused second message never reaches the list.
        assertFalse(card.messages().any { it.chatContentText == "第二句" })
    }

    @Test
    fun violationAndOfflineCharacterAreToasted() {
        login("13800000303")
        val card = single(charId("林澈")).card()
        waitFor { card.name() == "林澈" }
        card.send("这是违禁的话")
        waitFor { lastToast() == "内容敏感" }
        // The toast checked below shows that sending to this id is reported as offline.
        val gone = single(999999).card()
        // Sends only once the list is attached to the window.
        waitFor { gone.binding.chatRecyclerView.isAttachedToWindow }
        gone.send("在吗")
        waitFor { lastToast() == "对方已下线" }
    }

    @Test
    fun aTaskQueryAsksForItsParamsThenAnswers() {
        login("13800000304")
        val id = ownCharacter("小助")
        // Finds the weather skill by its service name and saves it for the character, so the chat
        // request becomes a task.
        val weather = runBlocking { api.getSkillList(json("""{"characterId":$id}""")) }.data!!.first { it.serviceName == "天气查询" }
        runBlocking { api.saveSkill(json("""{"characterId":$id,"rpaServiceId":${weather.rpaServiceId}}""")) }
        val card = single(id).card()
        waitFor { card.name() == "小助" }
        card.send("帮我查天气")
        // The newest item with itemType 6 asks for the task's parameters; tapping it opens the
        // input dialog.
        waitFor { card.messages().firstOrNull()?.itemType == 6 }
        card.binding.chatRecyclerView.tapItem(0)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.etContent)!!.setText("上海")
        dialog.findViewById<View>(R.id.tvSure)!!.performClick()
        waitFor { (card.messages().firstOrNull() as? ChatData)?.chatContentText == "天气查询：上海" }
    }

    @Test
    fun voiceInputSendsWhatWasSaid() {
        login("13800000305")
        // Granting these permissions up front keeps the voice path from stopping at a permission
        // request.
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val card = single(charId("苏晚")).card()
        waitFor { card.name() == "苏晚" }
        val bar = card.binding.inputLayout
        val press = bar.findViewById<View>(R.id.tvPressSay)!!
        assertFalse(press.isShown) // the bar starts in keyboard mode
        bar.findViewById<View>(R.id.ivToAudio)!!.performClick()
        assertTrue(press.isShown)
        // A long click starts recording and ACTION_UP ends it. The shadow recognizer then delivers
        // the phrase, which is sent as a chat message.
        press.performLongClick()
        assertTrue(card.binding.inputLayout.isRecording())
        press.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 500f, 500f, 0))
        val said = Bundle().apply { putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("今天过得怎么样")) }
        shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer()).triggerOnResults(said)
        waitFor { card.messages().any { it.chatContentText?.contains("你说「今天过得怎么样」") == true } }
        bar.findViewById<View>(R.id.ivToKeyboard)!!.performClick()
        assertFalse(press.isShown)
    }

    @Test
    fun aReplyIsPlayedAsVoice() {
        // Collects the paths of media played from here on.
        val played = recordPlayedMedia()
        login("13800000306")
        val id = charId("顾言")
        val card = single(id).card()
        waitFor { card.name() == "顾言" }
        card.send("讲个故事")
        waitFor { card.messages().firstOrNull()?.chatContentText?.contains("讲个故事") == true && card.messages()[0] is ChatData }
        card.binding.chatRecyclerView.tapItem(0, R.id.ctlAudio)
        // The played voice path contains the character id.
        waitFor { played.any { it.contains("/stub/voice/c$id-") } }
        assertEquals(3, card.messages()[0].audioPlayBean.playStatus)
    }

    @Test
    fun pullingLoadsOlderMessages() {
        login("13800000307")
        val id = charId("沈星")
        // Seeds seven exchanges through the api with the stored member id and token.
        runBlocking { repeat(7) { api.interact(id, KVUtil.getInt("login_memberId"), "第${it}句", "$it", "1", KVUtil.getString("login_token")!!, "", "0", "", "app", "android") } }
        val card = single(id).card()
        // The first load shows ten messages, and one pull adds four older ones, ending with the
        // oldest seeded sentence.
        waitFor { card.messages().size == 10 }
        card.binding.srlChat.autoRefresh()
        waitFor { card.messages().size == 14 }
        assertEquals("第0句", (card.messages().last() as MessageBean).content)
    }

    @Test
    fun sharesSelectedMessagesAndTheCharacterByLink() {
        login("13800000308")
        val id = charId("白夜")
        val card = single(id).card()
        waitFor { card.name() == "白夜" }
        card.send("早上好")
        // Waits for the reply to have a server id above 0, because the share link carries that id.
        waitFor { card.messages().size >= 3 && card.messages()[0].chatMessageId!! > 0 }
        val reply = card.messages()[0].chatMessageId!!
        val text = card.binding.chatRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.tvContent)!!
        // A long click needs laid-out text attached to a window before its menu can appear.
        waitFor { text.layout != null && text.windowToken != null }
        text.performLongClick()
        // shown throws until the menu item exists, so runCatching turns it into a retry condition.
        waitFor { runCatching { shown("分享") }.isSuccess }
        shown("分享").performClick()
        assertEquals(View.VISIBLE, card.binding.ctlShare.visibility)
        assertEquals("已选择1个", card.binding.tvSelectNum.text.toString())
        card.binding.tvCreateShareImg.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCopyLink)!!.performClick()
        // A link for selected messages adds messageIds, while a link for the whole character
        // carries only the id.
        assertEquals("https://act.app-share.example/share?id=$id&messageIds=$reply", clip())
        // the whole character, from the chat bar
        card.binding.inputLayout.findViewById<View>(R.id.ivShare)!!.performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvCopyLink)!!.performClick()
        assertEquals("https://act.app-share.example/share?id=$id", clip())
    }

    @Test
    fun searchFindsByNameRefusesABlankQueryAndOpensNoPrivateCharacterOfAnotherMember() {
        login("13800000310")
        val hidden = ownCharacter("秘语")
        // Member 310 makes its own character private; member 309 then searches for it.
        runBlocking { api.modifyIsPrivate(json("""{"characterId":$hidden,"isPrivate":1}""")) }
        login("13800000309")
        val search = Robolectric.buildActivity(SearchVirtualActivity::class.java).setup().get()
        search.binding.ivSearch.performClick()
        assertEquals("请输入搜索内容", lastToast())
        search.binding.cetSearch.setText("沈")
        search.binding.ivSearch.performClick()
        waitFor { search.binding.rvSearchResult.adapter!!.itemCount == 1 }
        search.binding.rvSearchResult.tapRow(0)
        assertEquals(charId("沈星"), nextStarted().getIntExtra("character_id", 0))
        search.binding.cetSearch.setText("秘语")
        search.binding.ivSearch.performClick()
        // Another member's private character still appears in results, marked with the private
        // tag.
        waitFor { (search.binding.rvSearchResult.adapter as SearchVirtualActivity.SearchResultAdapter).data.singleOrNull()?.characterId == hidden }
        val row = search.binding.rvSearchResult.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.tvPrivateTag)!!.visibility)
        Thread.sleep(300)
        search.binding.rvSearchResult.tapRow(0)
        // Idles the main looper for about a second so any delayed start would have shown up before
        // the check.
        repeat(10) { idle(); Thread.sleep(100) }
        assertEquals(null, shadowOf(app).nextStartedActivity)
    }

    /**
     * Returns the text of the clipboard's first item.
     */
    private fun clip() = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()
}
