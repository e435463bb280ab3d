package com.evredex.lx_mine

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_find.ui.FindFragment
import com.evredex.lx_mine.ui.MineFragment
import com.evredex.lx_mine.ui.SettingActivity
import com.evredex.saga.ui.MainActivity
import com.evredex.test.AppTest
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Helpers of the lx_mine tests: the drawer and the settings as the app opens them, and what the stand-in holds. */
abstract class MineTestBase : AppTest() {

    val account get() = ServiceFactory.getInstance().getService()

    @Before
    fun loggedOut() = account.removeAllInfo()

    /** The profile drawer: MainActivity's MineFragment, opened by the home page's head (as a member can). */
    fun drawer(): MineFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        if (account.isLogin()) (main.supportFragmentManager.findFragmentByTag("FindFragment") as FindFragment).binding.flHead.performClick()
        return main.binding.leftContent.getFragment()
    }

    /** The settings hub, opened from the drawer's gear. */
    fun settings(): SettingActivity {
        drawer().binding.ivSetting.performClick()
        return startedActivity()
    }

    /** Taps [row] of a screen and builds the screen it asks for. */
    fun <A : Activity> open(row: View): A {
        row.performClick()
        return startedActivity()
    }

    /** The next intent the app asked to start (ARouter may ask from its threads). */
    fun nextIntent(): Intent {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        return shadowOf(app).nextStartedActivity
    }

    /** Lets fake time pass (delayed posts) while the network works. */
    fun waitFor(done: () -> Boolean) = waitUntil {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        done()
    }

    /** Taps a button of the dialog on screen (lib_common CustomDialog). */
    fun dialogButton(id: Int) {
        ShadowDialog.getLatestDialog().findViewById<View>(id)!!.performClick()
        idle()
    }

    fun RecyclerView.tapRow(position: Int) {
        waitUntil { findViewHolderForAdapterPosition(position) != null }
        Thread.sleep(850) // the list's click interval
        findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** The stand-in's answer for [path] as the logged-in member (form parameters). */
    fun stub(path: String, vararg form: Pair<String, Any>): JsonObject {
        val c = URL("http://127.0.0.1:$port$path").openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("token", KVUtil.getString("login_token") ?: "")
        c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded")
        c.outputStream.use { out ->
            out.write(form.joinToString("&") { (k, v) -> k + "=" + URLEncoder.encode(v.toString(), "UTF-8") }.toByteArray())
        }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** A character made by the logged-in member; returns its id. */
    fun createCharacter(name: String): Int = stub("/member/auth/character/generate", "characterName" to name)["data"].asInt

    fun memberOnServer(): JsonObject = stub("/member/auth/getMemberInfo")

    /** The bind types (1 QQ, 2 WeChat) the stand-in holds for the member. */
    fun bindsOnServer(): List<Int> = stub("/member/auth/getThreeBindList")["data"].asJsonArray.map { it.asJsonObject["type"].asInt }
}
