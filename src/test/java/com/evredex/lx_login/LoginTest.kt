/*
 * Exercises the login module against the stub server under Robolectric: phone login by SMS code,
 * WeChat and QQ login that bind a phone for a new account, and real-name checks. Each test uses
 * its own phone number and reads the issued code with StubServer.smsCode. It then checks the
 * stored token, the member held by the auth service and whether MainActivity was requested. Login
 * finishes outside the test's control, so assertions follow waitUntil loops. wentHome consumes the
 * next started intent, so it must be called once for each expected trip home.
 */
package com.evredex.lx_login

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.evredex.lib_auth.factory.ServiceFactory
import com.evredex.lib_common.util.ARouterUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_login.ui.AuthenticationActivity
import com.evredex.lx_login.ui.BindPhoneActivity
import com.evredex.lx_login.ui.LoginActivity
import com.evredex.lx_mine.ui.AccountSettingActivity
import com.evredex.saga.wxapi.WXEntryActivity
import com.evredex.stubserver.StubServer
import com.evredex.test.AppTest
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

@RunWith(RobolectricTestRunner::class)
class LoginTest : AppTest() {

    /**
     * This is a getter, so each read fetches the service again and sees the state left by login or
     * removeAllInfo.
     */
    private val account get() = ServiceFactory.getInstance().getService()

    /** Logged out, checkLogin opens the login screen, as every guarded action does. */
    private fun openLogin(): LoginActivity {
        // Guarded actions check login first, and a false result here is what starts the login
        // screen read next.
        assertFalse(ARouterUtil.checkLogin())
        return startedActivity()
    }

    /** The app asks for the home screen through ARouter, which starts it after its interceptors ran (another thread). */
    private fun wentHome(): Boolean {
        waitUntil { shadowOf(app).peekNextStartedActivity() != null }
        // Reading nextStartedActivity removes the intent, so a later call checks the next
        // navigation.
        return "com.evredex.saga.ui.MainActivity" == shadowOf(app).nextStartedActivity.component?.className
    }

    @Test
    fun phoneLoginSendsCodeRefusesWrongCodeThenStoresMemberAndGoesHome() {
        val login = openLogin()
        val b = login.binding
        val phone = "13900000001"
        // The terms are accepted first; without this, getting a code is refused, as the next test
        // shows.
        b.ivAgree.performClick()
        b.etPhone.setText(phone)
        b.btnGetCode.performClick()
        waitUntil { StubServer.smsCode(port, phone) != null }
        val code = StubServer.smsCode(port, phone)!!
        waitUntil { b.btnGetCode.text.endsWith("秒后可重新发送") && !b.btnGetCode.isEnabled }

        // This picks whichever six-digit code differs from the real one; the code field checks
        // itself as it is filled, with no submit tap.
        b.etVerifyCode.setText(if (code == "000000") "111111" else "000000")
        waitUntil { lastToast() == "验证码错误" }
        // A refused code must leave no token stored.
        assertNull(KVUtil.getString("login_token"))

        b.etVerifyCode.setText(code)
        waitUntil { login.isFinishing }
        assertFalse(KVUtil.getString("login_token").isNullOrBlank())
        assertEquals(phone, account.getMemberInfo()?.phone)
        assertTrue(account.isLogin())
        assertTrue(wentHome())
    }

    @Test
    fun phoneLoginChecksAgreementPhoneLengthAndCode() {
        val b = openLogin().binding
        val phone = "13900000002"
        b.etPhone.setText(phone)
        b.btnGetCode.performClick()
        assertEquals(View.VISIBLE, b.gpTip.visibility)
        // Without accepting the terms, the tip shows, the code field cannot take focus and the
        // server issues no code.
        assertFalse(b.etVerifyCode.isFocusable)
        assertNull(StubServer.smsCode(port, phone))

        b.ivAgree.performClick()
        assertEquals(View.GONE, b.gpTip.visibility)
        assertTrue(b.etVerifyCode.isFocusable)
        // With ten digits the button is disabled, and a click still only shows a toast without
        // sending a request.
        b.etPhone.setText("1390000000")
        assertFalse(b.btnGetCode.isEnabled)
        b.btnGetCode.performClick()
        assertEquals("请输入正确的手机号", lastToast())
        assertNull(StubServer.smsCode(port, "1390000000"))

        b.etPhone.setText(phone)
        b.btnGetCode.performClick()
        waitUntil { StubServer.smsCode(port, phone) != null }
        // With one digit missing, idle() runs the looper and still no token appears, so nothing is
        // checked before the code is complete.
        b.etVerifyCode.setText(StubServer.smsCode(port, phone)!!.dropLast(1))
        idle()
        assertNull(KVUtil.getString("login_token"))
    }

    /** What the WeChat app hands WXEntryActivity after the user grants SendAuth (parsed by IWXAPI.handleIntent). */
    private fun weChatAuthIntent(code: String): Intent {
        // This is a successful SendAuth response. The code stands for the WeChat user on the
        // server side, so replaying the same code later logs in the same account.
        val resp = SendAuth.Resp().also { it.errCode = BaseResp.ErrCode.ERR_OK; it.code = code; it.state = "sage_we_chat_login" }
        val content = "weixin://sendresp"
        val sdk = 638058496
        return Intent(app, WXEntryActivity::class.java).putExtras(Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content)
            .putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdk, "com.tencent.mm"))
    }

    @Test
    fun weChatLoginBindsNewAccountsPhoneThenLogsStraightIn() {
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAuthIntent("wx-user-3")).setup()
        // When no account is bound to this WeChat code yet, the entry sends the user to phone
        // binding first.
        val bind: BindPhoneActivity = startedActivity()
        val b = bind.binding
        // A ten-digit number keeps the send button disabled here too.
        b.etPhone.setText("1390000000")
        assertFalse(b.btnGetCode.isEnabled)
        val phone = "13900000003"
        b.etPhone.setText(phone)
        b.btnGetCode.performClick()
        waitUntil { StubServer.smsCode(port, phone) != null }
        b.etVerifyCode.setText(StubServer.smsCode(port, phone))
        waitUntil { bind.isFinishing }
        assertFalse(KVUtil.getString("login_token").isNullOrBlank())
        assertEquals(phone, account.getMemberInfo()?.phone)
        assertTrue(wentHome())

        // After logging out, replaying the same code finds the account with its phone already
        // bound, so the entry finishes and goes home without binding.
        account.removeAllInfo()
        val entry = Robolectric.buildActivity(WXEntryActivity::class.java, weChatAuthIntent("wx-user-3")).setup().get()
        waitUntil { entry.isFinishing }
        assertEquals(phone, account.getMemberInfo()?.phone)
        assertTrue(wentHome())
    }

    @Test
    fun qqLoginOfNewAccountBindsPhoneThenLogsStraightInWithQQAsItsPrimaryAccount() {
        fun qqLogin() = openLogin().also { it.binding.ivAgree.performClick(); it.binding.ivQQ.performClick() }
        val login = qqLogin()
        val bind: BindPhoneActivity = startedActivity()
        assertTrue(login.isFinishing)
        // The binding page is given a non-blank passport extra, and the member stays logged out
        // until a phone is bound.
        assertFalse(bind.intent.getStringExtra("bind_passport").isNullOrBlank())
        assertFalse(bind.intent.getStringExtra("").isNullOrBlank())
        assertFalse(account.isLogin())
        val phone = "13900000004"
        bind.binding.etPhone.setText(phone)
        bind.binding.btnGetCode.performClick()
        waitUntil { StubServer.smsCode(port, phone) != null }
        bind.binding.etVerifyCode.setText(StubServer.smsCode(port, phone))
        waitUntil { bind.isFinishing }
        assertTrue(wentHome())

        // QQ made the account, so it is the primary one: Account settings offers no unbinding
        val settings = Robolectric.buildActivity(AccountSettingActivity::class.java).setup().get().binding
        // The tag is set once the QQ binding state has loaded; if the same dialog is still the
        // latest after the tap, no unbind dialog was opened.
        waitUntil { settings.tvUserQQState.tag != null }
        val shown = ShadowDialog.getLatestDialog()
        settings.tvUserQQState.performClick()
        assertSame(shown, ShadowDialog.getLatestDialog())

        account.removeAllInfo()
        val again = qqLogin()
        waitUntil { again.isFinishing }
        assertEquals(phone, account.getMemberInfo()?.phone)
        assertTrue(wentHome())
    }

    @Test
    fun realNameChecksNameAndIdNumberThenSetsStatus() {
        login("13900000005")
        // Navigating without a context still starts the activity, which is then read like the
        // others.
        ARouter.getInstance().build("/lx_login/ui/AuthenticationActivity").navigation()
        val auth: AuthenticationActivity = startedActivity()
        val b = auth.binding
        b.btnSubmit.performClick()
        assertEquals("请输入姓名", b.tvTips.text.toString())
        b.etRealName.setText("张三")
        b.etIdCard.setText("110105194912310021")
        // The first ID number is refused as soon as it is typed and again on submit, while the
        // second, differing only in its last character, is accepted.
        assertEquals("请输入正确的身份证号", b.tvTips.text.toString())
        b.btnSubmit.performClick()
        assertEquals(View.VISIBLE, b.tvTips.visibility)
        assertFalse(auth.isFinishing)

        b.etIdCard.setText("11010519491231002X")
        b.btnSubmit.performClick()
        waitUntil { auth.isFinishing }
        assertEquals("认证成功", lastToast())
        // A successful check sets gameActuState to 2 in the stored member info.
        assertEquals(2, account.getMemberInfo()?.gameActuState)
    }
}
