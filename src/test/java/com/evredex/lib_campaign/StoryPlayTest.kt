/*
 * Drives the story screens end to end under Robolectric. Each test logs in its own phone number
 * and picks the first unlocked story. It then opens pages either through campaignProvider() or
 * with intents built as the app's own callers build them. Finally it checks views, dialogs,
 * toasts, key-value switches and the repo's stored history. The chat helper also starts a copy
 * through the repo and waits for the first messages and hint info before any test clicks. Direct
 * repo calls under runBlocking set up and read back server state alongside the UI.
 */
package com.evredex.lib_campaign

import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_campaign.constants.CampaignConstant
import com.evredex.lib_campaign.dialog.ClueDialog
import com.evredex.lib_campaign.dialog.ShareCampaignDialog
import com.evredex.lib_campaign.manager.StorySoundManager
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_campaign.ui.StoryBackActivity
import com.evredex.lib_campaign.ui.StoryChatActivity
import com.evredex.lib_campaign.ui.StoryEndingActivity
import com.evredex.lib_campaign.ui.StoryRankActivity
import com.evredex.lib_campaign.ui.StorySettingActivity
import com.evredex.lib_campaign.ui.StoryShareEndingActivity
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_campaign.R
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Jobs 5–11 of the story module: background and role, chat, restart, clues, settings, ending, ranking. */
@RunWith(RobolectricTestRunner::class)
class StoryPlayTest : CampaignTestBase() {

    /**
     * One repo serves both setup calls and history read-back in every test.
     */
    private val repo by lazy { StoryRepo() } // after AppTest has pointed the app at the stand-in

    /**
     * first throws when every listed story is locked, so each test needs at least one open story.
     */
    private fun openStory() = stories().first { !it.isLock() }

    /** An open story's background page, opened as ICampaignProvider.goStoryBackPage opens it. */
    private fun openBack(phone: String): Pair<StoryBackActivity, StoryListResult> {
        // Logging in first ties the story list and the page to this member.
        login(phone)
        val story = openStory()
        campaignProvider().goStoryBackPage(story.storyId, story.storyName, "")
        // Returns the page started by the provider call together with the story it was opened for.
        return startedActivity<StoryBackActivity>() to story
    }

    /** A started copy opened as ICampaignProvider.goStoryChatPage opens it, with the story's music. */
    private fun openChat(phone: String): Triple<StoryChatActivity, StoryListResult, Int> {
        login(phone)
        val story = openStory()
        // startStory's data is the new copy id; a null result fails the test here.
        val copyId = runBlocking { repo.startStory(story.storyId).data!! }
        // music!! requires the story to carry music, which the music tests later compare against.
        campaignProvider().goStoryChatPage(story.storyId, copyId, story.storyName, story.storyIcon, story.music!!.musicFile)
        val chat = startedActivity<StoryChatActivity>()
        // Waits for both the first chat items and the hint info, so later clicks on hints or
        // options do not race the first load.
        waitUntil { chat.binding.crvStory.getCurData().isNotEmpty() && chat.mViewModel.storyHintInfo.value != null }
        return Triple(chat, story, copyId)
    }

    /**
     * Fills the input and taps send; a refused send leaves the text in the field.
     */
    private fun StoryChatActivity.say(text: String) {
        requireViewById<EditText>(R.id.etInput).setText(text)
        requireViewById<View>(R.id.ivInputSend).performClick()
    }

    /**
     * Reads back the stored message contents of the copy, passing null for the second argument.
     */
    private fun history(copyId: Int) = runBlocking { repo.getStoryHistoryMsg(copyId, null).data!! }.map { it.content }

    @Test
    fun backgroundRolePickStartsTheChatAsThatRole() {
        val (back, story) = openBack("13900000201")
        // Two roles must be listed before picking; tick lets the list settle before the throttled
        // click.
        waitUntil { back.binding.rvSelectCharacter.adapter?.itemCount == 2 }
        tick()
        // Assumes the adapter lists roles in roleList order, so position 1 is the second role.
        val role = story.roleList!![1]
        back.binding.rvSelectCharacter.clickItem(1)
        assertEquals(role.storyRoleName, back.binding.tvCharacterName.text.toString())
        back.binding.ivEnterTheater.performClick()
        waitUntil { nextActivityName() == StoryChatActivity::class.java.name }
        val chat = startedActivity<StoryChatActivity>()
        // Entering finishes the background page and marks the chat as a new play through the
        // new_play_story extra.
        assertTrue(back.isFinishing && chat.intent.getBooleanExtra("new_play_story", false))
        waitUntil { chat.mViewModel.storyRoleInfo.value != null }
        // The chat plays the role picked on the background page.
        assertEquals(role.storyRoleName, chat.mViewModel.storyRoleInfo.value!!.storyRoleName)
    }

    @Test
    fun theLookBackFromTheChatShowsTheRolePlayedThoughTheDetailCameBeforeThePageStarted() {
        val (chat, _, _) = openChat("13900000211")
        waitUntil { chat.mViewModel.storyRoleInfo.value != null }
        // Opens the background page from the chat's right-hand text.
        chat.clickRightText()
        // the page is created, its detail arrives, and only then does it start (it was behind another screen)
        val back = Robolectric.buildActivity(StoryBackActivity::class.java, shadowOf(app).nextStartedActivity).create()
        // The detail is loaded while the page is only created, before it starts.
        waitUntil { back.get().mViewModel.storyResult.value != null }
        back.start().resume()
        // Even though the detail arrived earlier, the started page shows the role played in the
        // chat.
        assertEquals(chat.mViewModel.storyRoleInfo.value!!.storyRoleName, back.get().binding.tvCharacterName.text.toString())
    }

    @Test
    fun chatSendsAndGetsRepliesButNotBlankLongOrPendingMessages() {
        val (chat, _, copyId) = openChat("13900000202")
        val list = chat.binding.crvStory
        chat.say("你好")
        // Waits for an item of send type 2 whose text quotes the sent message.
        waitUntil { list.getCurData().any { it.getChatSendType() == 2 && "你说「你好」" in it.getChatContentText() } }

        val shown = list.getCurData().size
        chat.say("   ")
        idle()
        // A message of only spaces adds nothing to the list.
        assertEquals(shown, list.getCurData().size)

        // 250 characters are sent and the stored message is 200 long, so long input is cut to 200
        // rather than refused.
        chat.say("长".repeat(250))
        // isContainThinking false means no reply is still pending.
        waitUntil { !list.isContainThinking() && history(copyId).any { it.startsWith("长") } }
        assertEquals(200, history(copyId).first { it.startsWith("长") }.length)

        // a character is asked to speak, and while its reply is pending a message is refused, its text kept
        assertTrue(chat.requireViewById<View>(R.id.rvOptions).isShown) // no keyboard: the options show
        // Position 1 in the options asks a character to speak, which starts a pending reply.
        chat.requireViewById<RecyclerView>(R.id.rvOptions).clickItem(1)
        chat.say("等一下")
        // The refusal is shown as the chat_thinking_tips toast.
        assertEquals(chat.getString(com.evredex.lib_chat.R.string.chat_thinking_tips), lastToast())
        assertEquals("等一下", chat.requireViewById<EditText>(R.id.etInput).text.toString())
        waitUntil { !list.isContainThinking() }
        // The refused message never reaches the stored history.
        assertFalse("等一下" in history(copyId))
        // Once the reply is done, the kept text can be sent with a second tap.
        chat.requireViewById<View>(R.id.ivInputSend).performClick()
        waitUntil { list.getCurData().any { it.getChatSendType() == 2 && "你说「等一下」" in it.getChatContentText() } }
    }

    @Test
    fun restartClearsTheCopyAndLeaves() {
        val (chat, story, copyId) = openChat("13900000203")
        chat.say("开始调查")
        // One exchange grows the history to three entries.
        waitUntil { history(copyId).size == 3 }
        chat.requireViewById<View>(R.id.llRestart).performClick()
        // Confirms the restart dialog through its campaign_story_unbind button.
        clickText(ShadowDialog.getLatestDialog()!!.window!!.decorView, chat.getString(R.string.campaign_story_unbind))
        waitUntil { chat.isFinishing }
        // After the restart the copy holds the prologue alone.
        assertEquals(listOf(story.storyPrologue), history(copyId))
    }

    @Test
    fun aLockedClueIsUnlockedWithAClueCard() {
        val (chat, _, _) = openChat("13900000204")
        runBlocking { repo.shareComplete(2, 2) } // a shared guide gives one clue card
        // The hint opens the clue dialog, tagged clueDialog.
        chat.requireViewById<View>(R.id.tvHint).performClick()
        idle()
        val clues = chat.dialog<ClueDialog>("clueDialog")!!.requireView().requireViewById<RecyclerView>(R.id.rvClue)
        waitUntil { clues.adapter?.itemCount == 3 }
        // Clue 1 starts locked, with its content hidden and the lock cover shown.
        assertFalse(clues.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.tvClueContent).isShown)
        assertTrue(clues.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.ivLockBg).isShown)
        // Clicking the locked clue spends the card gained from the share.
        clues.clickItem(1)
        waitUntil { lastToast() == "解锁成功!" }
        // Waits for the row to be bound again with the clue unlocked.
        waitUntil { clues.findViewHolderForAdapterPosition(1)?.itemView?.requireViewById<View>(R.id.tvClueContent)?.isShown == true }
        assertFalse(clues.findViewHolderForAdapterPosition(1)!!.itemView.requireViewById<View>(R.id.ivLockBg).isShown)
    }

    @Test
    fun theStoryPlaysItsMusicAndTheSettingsStoreTheGuideAndMusicSwitches() {
        // Collects the media sources played from here on.
        val played = recordPlayedMedia()
        val (chat, story, _) = openChat("13900000205")
        // Reads the private bgmPlayer of the singleton by reflection to tell whether music is
        // playing.
        val bgm = StorySoundManager::class.java.getDeclaredField("bgmPlayer").apply { isAccessible = true }
        fun playing() = (bgm.get(StorySoundManager.instance) as MediaPlayer).isPlaying
        waitUntil { playing() }
        // Exactly one source was played, and it is the story's music file.
        assertEquals(listOf(story.music!!.musicFile), played)
        chat.requireViewById<View>(R.id.llSetting).performClick()
        val settings = Robolectric.buildActivity(StorySettingActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        settings.get().binding.ivSelect.performClick()
        // Turning the music switch off stops playback at once.
        settings.get().binding.ivBgmSelect.performClick()
        assertFalse(playing())
        settings.pause().stop().destroy()
        // The default passed is true, so false here proves a stored false for each switch.
        assertFalse(KVUtil.getBoolean(CampaignConstant.STORY_GUIDE, true))
        assertFalse(KVUtil.getBoolean(CampaignConstant.STORY_BGM, true))
        // A fresh settings page reflects the stored switches, while the untouched sound switch
        // stays selected.
        val again = Robolectric.buildActivity(StorySettingActivity::class.java).setup().get()
        assertFalse(again.binding.ivSelect.isSelected || again.binding.ivBgmSelect.isSelected)
        assertTrue(again.binding.ivSoundSelect.isSelected)
    }

    @Test
    fun eachMemberKeepsItsOwnStorySettings() {
        login("13900000208")
        val first = Robolectric.buildActivity(StorySettingActivity::class.java).setup()
        // The first member turns the music switch off.
        first.get().binding.ivBgmSelect.performClick()
        assertFalse(first.get().binding.ivBgmSelect.isSelected)
        first.pause().stop().destroy()
        login("13900000209")
        val second = Robolectric.buildActivity(StorySettingActivity::class.java).setup().get()
        // Another member still sees the music switch on, so the switches are stored per member.
        assertTrue(second.binding.ivBgmSelect.isSelected)
    }

    @Test
    fun theRankingKeepsTheMusicPausedUntilItCloses() {
        val (_, story, _) = openChat("13900000210")
        val bgm = StorySoundManager::class.java.getDeclaredField("bgmPlayer").apply { isAccessible = true }
        fun playing() = (bgm.get(StorySoundManager.instance) as MediaPlayer).isPlaying
        waitUntil { playing() }
        // opened in look-rank mode, as StoryBackActivity opens it
        val intent = Intent(app, StoryRankActivity::class.java).putExtra("story_id", story.storyId)
            .putExtra("story_name", story.storyName)
        val rank = Robolectric.buildActivity(StoryRankActivity::class.java, intent).setup()
        idle()
        // Opening the ranking pauses the music.
        assertFalse(playing())
        // the app goes to the background and comes back to the ranking
        val process = ProcessLifecycleOwner.get().lifecycle as LifecycleRegistry
        rank.pause().stop()
        process.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        idle()
        assertFalse(playing())
        rank.restart().start().resume()
        process.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
        idle()
        // Coming back to the foreground does not restart the music while the ranking is open.
        assertFalse(playing())
        rank.get().finish()
        rank.pause().stop().destroy()
        // Music resumes only after the ranking is finished and destroyed.
        waitUntil { playing() }
    }

    @Test
    fun endingSummaryAndRanking() {
        login("13900000206")
        val story = openStory()
        val copyId = runBlocking {
            val id = repo.startStory(story.storyId).data!!
            // Six user messages bring the copy to its end, which the finish flag confirms.
            repeat(6) { k -> repo.sendUserMsg(id, "线索$k") }
            assertTrue(repo.getVirtualMsg(id, null).data!!.finish)
            id
        }
        // opened as StoryChatActivity.storyFinish opens it
        val intent = Intent(app, StoryEndingActivity::class.java).putExtra("story_id", story.storyId)
            .putExtra("story_copy_id", copyId).putExtra("story_cover", story.storyIcon).putExtra("story_name", story.storyName)
        val ending = Robolectric.buildActivity(StoryEndingActivity::class.java, intent).setup().get()
        // The ending page lists four items.
        waitUntil { ending.binding.rvEnding.adapter?.itemCount == 4 }
        assertEquals(story.storyName, ending.binding.tvTitle.text.toString())
        ending.binding.ivSureEnding.performClick()
        val summary = startedActivity<StoryShareEndingActivity>()
        // A finished copy reports full completion on the summary.
        assertEquals("100%", summary.binding.tvCompletionDegree.text.toString())
        summary.binding.tvContinue.performClick()
        val rank = startedActivity<StoryRankActivity>()
        waitUntil { rank.binding.gpMineInfo.isShown }
        // As the only finisher, the member is ranked 1, with their head image shown.
        assertEquals("1", rank.binding.tvMineNum.text.toString())
        assertTrue(rank.binding.tvMineNum.isShown && rank.binding.rivHead.isShown)
    }

    @Test
    fun storyPosterShowsTheStoryAndSharesItsPicture() {
        val (back, story) = openBack("13900000207")
        waitUntil { back.mViewModel.storyResult.value != null }
        back.binding.ivShare.performClick()
        val sheet = ShadowDialog.getLatestDialog()!! // the share sheet (IFindProvider.showShareDialog)
        assertTrue(sheet.isShowing)
        // The share sheet's create-picture button opens the poster dialog tagged share.
        sheet.findViewById<View>(com.evredex.lx_find.R.id.tvCreatePic)!!.performClick()
        tick(100)
        val poster = back.dialog<ShareCampaignDialog>("share")!!.requireView()
        assertEquals(story.storyName, poster.requireViewById<TextView>(R.id.ivStoryName).text.toString())
        assertNotNull(poster.requireViewById<ImageView>(R.id.ivQRCode).drawable)
        // The poster lists one entry per story role, two here.
        assertEquals(2, poster.requireViewById<RecyclerView>(R.id.rvCharacter).adapter!!.itemCount)
        poster.requireViewById<View>(R.id.tvWeChat).performClick()
        idle()
        // Choosing WeChat dismisses the poster dialog.
        assertNull(back.dialog<ShareCampaignDialog>("share"))
    }
}
