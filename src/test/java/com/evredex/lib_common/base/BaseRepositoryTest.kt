/*
 * Checks how BaseRepository.dealResp turns a BaseResp, or an exception thrown by the request
 * block, into LiveData states, toasts, bus events or callback calls for each of its three
 * overloads. Every call runs through onMain, which launches on MainScope and pumps the Robolectric
 * main looper until the block has ended. The overloads treat the same codes differently: 30002
 * counts as REQUEST_SUCCESS for the LiveData and lambda forms but as an error for
 * BaseDataCallback, and 20000 is checked for the 10013 bus event on the LiveData form and for a
 * missing toast on the lambda form.
 */
package com.evredex.lib_common.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.Observer
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_common.network.BaseDataCallback
import com.evredex.lib_common.network.BaseResp
import com.evredex.lib_common.network.BaseResp.ResponseState.REQUEST_ERROR
import com.evredex.lib_common.network.BaseResp.ResponseState.REQUEST_FAILED
import com.evredex.lib_common.network.BaseResp.ResponseState.REQUEST_START
import com.evredex.lib_common.network.BaseResp.ResponseState.REQUEST_SUCCESS
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.tencent.mmkv.MMKV
import java.net.UnknownHostException
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * BaseRepository.dealResp: the response codes the app understands, for the LiveData, lambda and
 * BaseDataCallback overloads.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseRepositoryTest {

    /**
     * JUnit builds a new test instance for each test method, so this repository is never shared
     * between tests.
     */
    private val repo = BaseRepository()

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        // MMKV and ToastUtils must be ready before dealResp shows any toast; the versionName is
        // set before ARouter.init, which reads it.
        MMKV.initialize(app)
        ToastUtils.init(app)
        // ARouter's init reads the app's versionName.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        ARouter.init(app)
    }

    /**
     * The default message is "m" plus the code, so resp(20000) carries m20000, as the callback
     * test expects.
     */
    private fun resp(code: Int, msg: String = "m$code", data: String? = "d"): BaseResp<String> =
        BaseResp<String>().apply { this.code = code; this.msg = msg; this.data = data }

    /** Runs the suspend block on the main looper, as the app's coroutines do. */
    private fun onMain(block: suspend () -> Unit) {
        var done = false
        // MainScope dispatches on the main thread, so nothing in the block runs until the looper
        // is idled below.
        MainScope().launch { block(); done = true }
        // Up to 100 idle passes, each running the queued main-thread tasks so suspended steps can
        // resume; pumping stops once done is set.
        repeat(100) { if (!done) shadowOf(Looper.getMainLooper()).idle() }
        // Fails when 100 passes were not enough for the block to end.
        assertTrue("coroutine did not finish", done)
    }

    private fun liveDataStates(block: suspend () -> BaseResp<String>): List<BaseResp.ResponseState?> {
        val states = mutableListOf<BaseResp.ResponseState?>()
        val liveData = RespStateData<String>()
        // observeForever records every posted state, so REQUEST_START is seen before the outcome;
        // the LiveData is local to each call.
        liveData.observeForever { states += it.responseState }
        onMain { repo.dealResp(block, liveData) }
        return states
    }

    @Test
    fun liveDataOverloadMapsCodesToStatesAndToasts() {
        // A success yields exactly two states, in order: START, then SUCCESS.
        assertEquals(listOf(REQUEST_START, REQUEST_SUCCESS), liveDataStates { resp(0) })
        // 30002 (phone binding needed) is delivered as a success, yet isSuccess stays false.
        val bind = resp(30002)
        assertEquals(listOf(REQUEST_START, REQUEST_SUCCESS), liveDataStates { bind })
        assertFalse(bind.isSuccess)

        assertEquals(listOf(REQUEST_START, REQUEST_FAILED), liveDataStates { resp(-1) })
        // resp(-1) carries the message m-1, yet the toast shows a fixed text, so the message for
        // -1 does not come from the server.
        assertEquals("系统错误", lastToast())
        assertEquals(listOf(REQUEST_START, REQUEST_FAILED), liveDataStates { resp(10001, "名称不合法") })
        // Other failing codes toast the server's own message.
        assertEquals("名称不合法", lastToast())

        // Exceptions end in REQUEST_ERROR; an UnknownHostException and any other exception show
        // different toasts.
        assertEquals(listOf(REQUEST_START, REQUEST_ERROR), liveDataStates { throw UnknownHostException() })
        assertEquals("网络错误！", lastToast())
        assertEquals(listOf(REQUEST_START, REQUEST_ERROR), liveDataStates { throw IllegalStateException("bad json") })
        assertEquals("未知错误！", lastToast())
    }

    @Test
    fun liveDataOverloadPostsTokenInvalidOn20000() {
        val events = mutableListOf<Any?>()
        val observer = Observer<Any> { events += it }
        // The observer is added before the call and removed in finally, so it cannot collect
        // events from later tests.
        LiveEventBus.get<Any>("10013").observeForever(observer)
        try {
            assertEquals(listOf(REQUEST_START, REQUEST_FAILED), liveDataStates { resp(20000) })
            // Exactly one event, with the value true.
            assertEquals(listOf<Any?>(true), events)
        } finally {
            LiveEventBus.get<Any>("10013").removeObserver(observer)
        }
    }

    @Test
    fun lambdaOverloadTreats30002AsSuccessAndStaysSilentOn20000() {
        val results = mutableListOf<BaseResp<String>>()
        onMain { repo.dealResp({ resp(30002) }) { results += it } }
        onMain { repo.dealResp({ resp(20000, "过期") }) { results += it } }
        onMain { repo.dealResp({ resp(10000, "服务异常") }) { results += it } }
        // Results arrive in call order, one per dealResp call.
        assertEquals(listOf(REQUEST_SUCCESS, REQUEST_FAILED, REQUEST_FAILED), results.map { it.responseState })
        // Only 10000 showed a toast; 20000 was silent.
        assertEquals(1, ShadowToast.shownToastCount())
        assertEquals("服务异常", lastToast())
    }

    @Test
    fun callbackOverloadReportsSuccessErrorOrNothing() {
        val calls = mutableListOf<String>()
        val callback = object : BaseDataCallback<String>() {
            // Each call is recorded as a string, so one assertion checks both the order and the
            // arguments.
            override fun getDataSuccess(it: String?) { calls += "ok:$it" }
            override fun getDataError(code: Int, msg: String?) { calls += "err:$code:$msg" }
        }
        onMain { repo.dealResp({ resp(0, data = "x") }, callback) }
        onMain { repo.dealResp({ resp(30002, "去绑定") }, callback) }
        onMain { repo.dealResp({ resp(20000) }, callback) }
        onMain { repo.dealResp({ throw UnknownHostException() }, callback) }
        // 30002 is an error here, as is 20000 (silently); an exception reports the default code -1.
        assertEquals(listOf("ok:x", "err:30002:去绑定", "err:20000:m20000", "err:-1:网络错误！"), calls)
    }

    /**
     * Reads the text of the tv_content view in the latest toast's custom view; null when there is
     * no toast or no such view.
     */
    private fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<android.widget.TextView>(com.evredex.lib_common.R.id.tv_content)?.text?.toString()
}
