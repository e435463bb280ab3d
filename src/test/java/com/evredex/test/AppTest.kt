package com.evredex.test

import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.service.ICampaignProvider
import com.evredex.lib_campaign.repo.StoryRepo
import com.evredex.lib_chat.data.StoryListResult
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.AppManager
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_login.account.AccountUtil
import com.evredex.lx_login.viewmodel.LoginViewModel
import com.evredex.saga.app.AiApp
import com.evredex.stubserver.StubServer
import kotlinx.coroutines.runBlocking
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import retrofit2.Retrofit

/**
 * Base of the app's tests under Robolectric, its host: the server stand-in runs in this JVM and the app is pointed at
 * it; ARouter, a static singleton, is bound to each test's application once AiApp's init thread has run it.
 */
abstract class AppTest {

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** False for tests of the first launch, before the privacy policy is agreed. */
    open val privacyAgreed = true

    @Before
    fun bindHost() {
        port
        // Statics outlive a test's application: the cached member of an earlier test goes.
        AccountUtil.resetMemberInfo()
        AppManager.getInstance().finishAllActivity()
        waitUntil { AiApp.instance.isInited }
        if (privacyAgreed) {
            KVUtil.put("is_agree_privacy", true)
            AiApp.instance.doInitAfterPrivacy()
        }
        Class.forName("com.alibaba.android.arouter.launcher._ARouter").getDeclaredField("mContext")
            .apply { isAccessible = true }.set(null, app)
        recordPlayedMedia()
    }

    /** The addresses the app hands to MediaPlayer from now on, each played as a 1 s clip (the host plays no real media). */
    fun recordPlayedMedia(): List<String> {
        val played = mutableListOf<String>()
        ShadowMediaPlayer.setMediaInfoProvider {
            played += DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(it) as String
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        return played
    }

    /** The campaign provider as the app looks it up. */
    fun campaignProvider() = ARouter.getInstance().build("/campaign/service").navigation() as ICampaignProvider

    /** The stand-in's stories as the app's repo reads them (5 seeded: the first three open, the last two locked). */
    fun stories(): List<StoryListResult> = runBlocking { StoryRepo().getStoryListLogin(1, 10, null).data!!.result!! }

    /** Runs the main looper's due work. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [done] holds, while the network and other threads work. */
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            idle()
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out waiting" }
            Thread.sleep(20)
        }
    }

    /** Starts, as Android would, the activity that the app asked to start next (ARouter may ask from its threads). */
    @Suppress("UNCHECKED_CAST")
    fun <A : Activity> startedActivity(): A {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        val intent = shadowOf(app).nextStartedActivity
        val cls = Class.forName(intent.component!!.className) as Class<A>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** The text of the latest toast, whether it was set as text or shown in a custom view. */
    fun lastToast(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast() ?: toast.view?.let { texts(it).joinToString(" ") }
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Logs a member in by phone and SMS code through the app's LoginViewModel, storing what LoginActivity stores. */
    fun login(phone: String = "13800138000"): Int {
        val vm = LoginViewModel()
        vm.sendVerifyCode(phone)
        waitUntil { StubServer.smsCode(port, phone) != null }
        vm.loginLiveData.observeForever {
            KVUtil.put("login_token", it.token)
            KVUtil.put("login_memberId", it.memberId)
            it.memberId?.let { id -> vm.getUserInfo(id) }
        }
        vm.login(phone, StubServer.smsCode(port, phone)!!)
        waitUntil { vm.memberInfoData.value != null }
        return KVUtil.getInt("login_memberId")
    }

    companion object {
        /**
         * The server stand-in's port; starting it points RetrofitManager at it (evredex.baseUrl). AiApp's start has
         * already built RetrofitManager (its lifecycle observer's repo), so its Retrofit is rebuilt on the stand-in.
         */
        val port: Int by lazy {
            StubServer.startForApp().also { p ->
                val field = RetrofitManager::class.java.getDeclaredField("retrofit").apply { isAccessible = true }
                field.set(RetrofitManager, (field.get(RetrofitManager) as Retrofit).newBuilder().baseUrl("http://127.0.0.1:$p").build())
            }
        }
    }
}
