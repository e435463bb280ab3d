/*
 * Checks the two web screens: the agreement link on the login screen, and the questionnaire page's
 * JavaScript bridge. The login screen is reached through ARouterUtil.checkLogin() with nobody
 * logged in. Its link span is clicked directly, and WebActivity is checked for its title and the
 * URL its WebView loaded. For the questionnaire, the bridge object registered on the WebView is
 * fetched through the WebView shadow. Its methods are called with JSON strings, as the page's
 * script would call them, and each call's result is read back as a started activity or a shown
 * dialog.
 */
package com.evredex.lx_web

import android.content.Intent
import android.text.Spanned
import android.text.style.ClickableSpan
import android.widget.TextView
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.Constants
import com.evredex.lx_login.ui.LoginActivity
import com.evredex.lx_web.ui.QuestionWebActivity
import com.evredex.lx_web.ui.WebActivity
import com.evredex.test.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class WebTest : AppTest() {

    /**
     * Same wait as in the mine tests' nextIntent(), but returns only the class name of the started
     * screen.
     */
    private fun nextStartedClass(): String {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity.component!!.className
    }

    @Test
    fun agreementLinkOnLoginScreenOpensWebPageWithItsTitleAndUrl() {
        ARouterUtil.checkLogin()
        val login: LoginActivity = startedActivity()
        val agreement = login.binding.tvAgreeProtocol
        (agreement.text as Spanned).getSpans(8, 12, ClickableSpan::class.java).single().onClick(agreement)
        val web: WebActivity = startedActivity()
        assertEquals("用户协议", web.findViewById<TextView>(com.evredex.lib_common.R.id.tv_title)!!.text.toString())
        assertEquals(Constants.USER_SERVICE, shadowOf(web.getWeb()).lastLoadedUrl)
    }

    @Test
    fun questionnaireBridgeOpensCharacterPageShareDialogAndStoryPage() {
        login("13900000011")
        val page = Robolectric.buildActivity(QuestionWebActivity::class.java, Intent(app, QuestionWebActivity::class.java)
            .putExtra("web_title", "问卷").putExtra("web_link", "https://act.example/love")).setup().get()
        assertEquals("https://act.example/love", shadowOf(page.getWeb()).lastLoadedUrl)
        // The interface is fetched under QUESTION_BRIDGE_NAME and cast to QuestionnaireInterface,
        // then called directly.
        val bridge = shadowOf(page.getWeb()).getJavascriptInterface(QuestionnaireInterface.QUESTION_BRIDGE_NAME) as QuestionnaireInterface

        // A characterId of 7 in the JSON becomes the character_id extra of the character screen.
        bridge.toChat("{\"characterId\":7}")
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val chat = shadowOf(app).nextStartedActivity
        assertEquals("com.evredex.lx_find.ui.SingleVirtualActivity", chat.component!!.className)
        assertEquals(7, chat.getIntExtra("character_id", 0))

        // A share request opens a dialog whose class is checked by its simple name.
        bridge.toShare("{\"type\":\"2\",\"title\":\"测一测\",\"content\":\"你的正缘\",\"shareUrl\":\"https://act.example/s\",\"imageUrl\":\"\"}")
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("ShareDialog", ShadowDialog.getLatestDialog()::class.java.simpleName)

        bridge.toStory("{\"storyId\":${stories().first().storyId}}")
        assertTrue(nextStartedClass().matches(Regex("com\\.evredex\\.lib_campaign\\.ui\\.Story(Chat|Back)Activity")))
    }
}
