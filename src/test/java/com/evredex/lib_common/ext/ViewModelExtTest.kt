/*
 * Drives BaseViewModel.request with canned BaseResp values and records what reaches its success
 * and error lambdas and its loading LiveData. setUp puts an account service into ServiceFactory
 * that only records removeAllInfo, and tearDown puts an EmptyService back, so later tests never
 * reach the recorder. request() pumps the main looper until either lambda has run and returns the
 * data and the error as a pair.
 */
package com.evredex.lib_common.ext

import android.app.Application
import android.os.Looper
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_auth.service.EmptyService
import com.evredex.lib_auth.service.IAccountService
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.exception.AppException
import com.evredex.lib_common.network.BaseResp
import com.alibaba.android.arouter.launcher.ARouter
import com.tencent.mmkv.MMKV
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf

/**
 * BaseViewModel.request: executeResponse unwraps a successful BaseResp and turns any other code into
 * an AppException; login expiry (20000) also clears the stored login.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ViewModelExtTest {

    private val viewModel = BaseViewModel()
    /**
     * Set only by the recording account service; JUnit's new instance per test resets it to false.
     */
    private var removedLogin = false

    @Before
    fun setUp() {
        val app: Application = RuntimeEnvironment.getApplication()
        MMKV.initialize(app)
        // ARouter's init reads the app's versionName.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).versionName = "1.0"
        ARouter.init(app)
        // Every member except removeAllInfo is delegated to an EmptyService.
        ServiceFactory.instance.setAccountService(object : IAccountService by EmptyService() {
            override fun removeAllInfo() { removedLogin = true }
        })
    }

    @After
    fun tearDown() {
        ServiceFactory.instance.setAccountService(EmptyService())
    }

    private fun resp(code: Int, msg: String, data: String?) =
        BaseResp<String>().apply { this.code = code; this.msg = msg; this.data = data }

    private fun request(response: BaseResp<String>): Pair<String?, AppException?> {
        var data: String? = null
        var error: AppException? = null
        var done = false
        // isShowDialog = true makes the loading-dialog LiveData take part; both lambdas set done,
        // so the wait ends on either outcome.
        viewModel.request({ response }, { data = it; done = true }, { error = it; done = true }, isShowDialog = true)
        // Up to 100 main-looper passes let the launched request and its callbacks run.
        repeat(100) { if (!done) shadowOf(Looper.getMainLooper()).idle() }
        assertTrue(done)
        return data to error
    }

    @Test
    fun successPassesDataAndClosesTheDialog() {
        val (data, error) = request(resp(0, "", "payload"))
        assertEquals("payload", data)
        assertNull(error)
        // One more idle lets the posted dialog values be delivered before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("正在请求中...", viewModel.loadingChange.showDialog.value?.msg)
        // After success, showDialog holds the default message and dismissDialog is true.
        assertEquals(true, viewModel.loadingChange.dismissDialog.value)
    }

    @Test
    fun failedCodesBecomeAppExceptions() {
        // A plain business error keeps the server's code and message; the data is never delivered.
        val (data, error) = request(resp(10001, "昵称不合法", "ignored"))
        assertNull(data)
        assertEquals(10001, error?.errorCode)
        assertEquals("昵称不合法", error?.errorMsg)
        // 30002 is not a success for request(): it fails like any other code.
        assertEquals(30002, request(resp(30002, "绑定手机", "x")).second?.errorCode)
        // Neither 10001 nor 30002 clears the login; only 20000 does.
        assertEquals(false, removedLogin)
    }

    @Test
    fun loginExpiryClearsTheStoredLogin() {
        val error = request(resp(20000, "token失效", null)).second
        assertEquals(20000, error?.errorCode)
        // The server's message token失效 is replaced by the fixed expiry text.
        assertEquals("账号登录已失效，请重新登录", error?.errorMsg)
        assertTrue(removedLogin)
    }
}
