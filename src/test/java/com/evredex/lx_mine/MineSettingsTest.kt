package com.evredex.lx_mine

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.provider.Settings
import android.widget.EditText
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_mine.appupdate.UpdateInfo
import com.evredex.lx_mine.share.ShareDataUtil
import com.evredex.lx_mine.ui.AboutUsActivity
import com.evredex.lx_mine.ui.AccountSettingActivity
import com.evredex.lx_mine.ui.ActPageActivity
import com.evredex.lx_mine.ui.AdolescentModeActivity
import com.evredex.lx_mine.ui.LogOffActivity
import com.evredex.lx_mine.ui.ModifyUserNameActivity
import com.evredex.lx_mine.ui.SecurityActivity
import com.evredex.lx_mine.ui.SetAdolescentPwdActivity
import com.evredex.lx_mine.ui.SystemPermissionActivity
import com.evredex.lx_mine.ui.UserBagInfoActivity
import com.evredex.lx_mine.widget.VerificationCodeView
import com.evredex.mine.R
import com.evredex.saga.wxapi.WXEntryActivity
import com.luck.picture.lib.config.SelectorProviders
import com.luck.picture.lib.entity.LocalMedia
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import com.evredex.lib_common.R as CommonR
import com.tencent.mm.opensdk.channel.a.a as WxChecksum

@RunWith(RobolectricTestRunner::class)
class MineSettingsTest : MineTestBase() {

    /**
     * Follows the path drawer gear, settings, account row, and builds AccountSettingActivity from
     * the intent that row starts.
     */
    private fun account(): AccountSettingActivity = open(settings().binding.rlAccountSetting)

    @Test
    fun settingsRowsOpenTheirScreens() {
        login("13900000811")
        val b = settings().binding
        // Each row is clicked and its intent is taken off the queue before the next row is
        // clicked, so each assertion sees only its own row's start.
        listOf(
            b.rlAccountSetting to AccountSettingActivity::class.java, b.rlSystemPermission to SystemPermissionActivity::class.java,
            b.rlAdolescent to AdolescentModeActivity::class.java, b.rlAccountOff to LogOffActivity::class.java,
        ).forEach { (row, screen) ->
            row.performClick()
            assertEquals(screen.name, nextIntent().component!!.className)
        }
        b.rlMySkins.performClick()
        assertEquals("com.evredex.lx_find.ui.skin.MySkinActivity", nextIntent().component!!.className)
        b.rlPolicy.performClick()
        val web = nextIntent()
        assertEquals("com.evredex.lx_web.ui.WebActivity", web.component!!.className)
        // The policy row opens the shared web screen titled 隐私政策.
        assertEquals("隐私政策", web.getStringExtra("web_title"))
    }

    @Test
    fun accountInfoShowsIdMaskedPhoneRealNameAndBindStates() {
        val id = login("13900000812")
        stub("/member/auth/bindAccountByWxCode", "code" to "wx-mine-812")
        val a = account()
        val b = a.binding
        assertEquals(id.toString(), b.tvUserId.text.toString())
        // The phone keeps its first three and last four digits: 13900000812 becomes 139****0812.
        assertEquals("139****0812", b.tvUserPhone.text.toString())
        assertEquals("用户0812", b.tvUserName.text.toString())
        assertEquals("未认证", b.tvRealNameState.text.toString())
        // A non-null tag marks the WeChat bind state as loaded. Its text is then the bound name
        // and the view is selected.
        waitUntil { b.tvUserChat.tag != null }
        assertEquals("用户0812", b.tvUserChat.text.toString())
        assertTrue(b.tvUserChat.isSelected)
        // QQ has no bind, so its tag stays null and its text is 未绑定.
        assertNull(b.tvUserQQState.tag)
        assertEquals("未绑定", b.tvUserQQState.text.toString())
        b.tvRealNameState.performClick()
        assertEquals("com.evredex.lx_login.ui.AuthenticationActivity", nextIntent().component!!.className)
    }

    @Test
    fun aPickedAndCroppedImageIsUploadedAndBecomesTheHead() {
        login("13900000813")
        // The order of this array matters: the requested permissions are compared with it as a
        // list.
        val album = arrayOf(Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO,
            Manifest.permission.READ_MEDIA_IMAGES)
        val before = account.getMemberInfo()!!.headImage
        val a = account()
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // the picker ignores taps within 600 ms of boot
        // a refused album request names each permission once
        album.forEach { shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(it, true) }
        a.binding.rlHead.performClick()
        waitUntil { shadowOf(a).lastRequestedPermission != null }
        val asked = shadowOf(a).lastRequestedPermission
        assertEquals(album.toList(), asked.requestedPermissions.toList())
        // Denying with -1 (PERMISSION_DENIED) for every entry leads to the toast that names all
        // three permissions in the order they were requested.
        a.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(album.size) { -1 })
        waitUntil { lastToast() == "您已拒绝读取视频，读取音频，读取相册权限,部分功能暂不可用" }
        // With the permissions granted, the second tap goes straight to the picture selector.
        shadowOf(app).grantPermissions(*album)
        a.binding.rlHead.performClick()
        assertEquals("com.luck.picture.lib.basic.PictureSelectorSupporterActivity", nextIntent().component!!.className)
        // Inserting a MediaStore row gives the picked image a real path; imageFile writes PNG
        // bytes there.
        val picked = imageFile(app.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, "pick.png"); put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
        })!!)
        val media = LocalMedia.generateLocalMedia(picked.path, "image/png").apply { realPath = picked.path }
        // The test calls the selector's result listener directly, as if the user had picked this
        // media, so the picker screen itself is never used.
        SelectorProviders.getInstance().selectorConfig.onResultCallListener.onResult(arrayListOf(media))
        val crop = nextIntent()
        assertEquals("com.android.camera.action.CROP", crop.action)

        // The crop intent names the output URI. The test writes an image there before delivering
        // RESULT_OK, as the crop app would.
        val output = crop.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        imageFile(output) // the crop app writes its result there
        shadowOf(a).receiveResult(crop, Activity.RESULT_OK, Intent().setData(output))
        // The error tip disappears when the upload settles.
        waitUntil { a.binding.tvTipErrorHead.visibility == android.view.View.GONE }
        val head = account.getMemberInfo()!!.headImage
        assertTrue(head != before && head.startsWith("http://127.0.0.1:$port/"))
        assertEquals(head, memberOnServer()["data"].asJsonObject["headImage"].asString)
    }

    @Test
    fun nicknameIsCappedNeedsFourCharactersAndPassesTheCensorBeforeSaving() {
        login("13900000814")
        val n: ModifyUserNameActivity = open(account().binding.rlName)
        val et = n.binding.etNewName
        // The edit box starts with the current nickname.
        assertEquals("用户0814", et.text.toString())
        et.setText("a".repeat(40))
        // 40 characters typed, 30 kept: the box caps its length at 30.
        assertEquals(30, et.text.toString().length)

        et.setText("abc")
        n.binding.btnSaveName.performClick()
        // Three characters are rejected on the screen itself.
        assertEquals("请输入至少4个字符", lastToast())

        et.setText("违禁昵称")
        n.binding.btnSaveName.performClick()
        waitUntil { lastToast() == "输入违规,请重新输入" }
        assertEquals("", et.text.toString())
        assertEquals("用户0814", memberOnServer()["data"].asJsonObject["nickName"].asString)

        et.setText("新名字ab")
        n.binding.btnSaveName.performClick()
        // A saved name finishes the screen and updates both the local member info and the server.
        waitUntil { n.isFinishing }
        assertEquals("修改成功", lastToast())
        assertEquals("新名字ab", account.getMemberInfo()!!.nickName)
        assertEquals("新名字ab", memberOnServer()["data"].asJsonObject["nickName"].asString)
    }

    /** What the WeChat app hands WXEntryActivity after the user grants SendAuth. */
    private fun weChatAuth(code: String): Intent {
        // The response carries ERR_OK, the given code and the state "sage_we_chat_login".
        val resp = SendAuth.Resp().also { it.errCode = BaseResp.ErrCode.ERR_OK; it.code = code; it.state = "sage_we_chat_login" }
        val content = "weixin://sendresp"
        val sdk = 638058496
        return Intent(app, WXEntryActivity::class.java).putExtras(android.os.Bundle().also { resp.toBundle(it) })
            .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
            .putExtra("_mmessage_content", content).putExtra("_mmessage_sdkVersion", sdk)
            .putExtra("_mmessage_appPackage", "com.tencent.mm")
            .putExtra("_mmessage_checksum", WxChecksum.a(content, sdk, "com.tencent.mm"))
    }

    @Test
    fun qqAndWeChatAreBoundThenUnboundAfterConfirming() {
        login("13900000815")
        val b = account().binding
        b.tvUserQQState.performClick()
        // The QQ bind finishes without any further step in this test. The tag turns non-null and
        // the row shows the member's nickname.
        waitUntil { b.tvUserQQState.tag != null }
        assertEquals("用户0815", b.tvUserQQState.text.toString())

        b.tvUserChat.performClick()
        // Building WXEntryActivity with this intent delivers the SendAuth response, as WeChat
        // would after the bind tap.
        Robolectric.buildActivity(WXEntryActivity::class.java, weChatAuth("wx-mine-815")).setup()
        waitUntil { b.tvUserChat.tag != null }
        assertEquals(listOf(1, 2), bindsOnServer().sorted())

        b.tvUserQQState.performClick()
        // Declining the dialog leaves both binds on the server.
        dialogButton(CommonR.id.negativeButton)
        assertEquals(listOf(1, 2), bindsOnServer().sorted())
        b.tvUserQQState.performClick()
        // Confirming removes the QQ bind, so only type 2, WeChat, remains.
        dialogButton(CommonR.id.positiveButton)
        waitUntil { b.tvUserQQState.tag == null }
        assertEquals("未绑定", b.tvUserQQState.text.toString())
        assertEquals(listOf(2), bindsOnServer())
    }

    @Test
    fun screensNothingOpensStillWorkWhenStarted() {
        login("13900000818")
        val about = Robolectric.buildActivity(AboutUsActivity::class.java).setup().get().binding
        // These screens are built directly rather than reached by taps.
        waitUntil { about.tvVersionStatus.text.toString() == "当前已是最新版本" }
        about.rlCheckUpdate.performClick()
        waitUntil { lastToast() == "已是最新版本" }
        // a newer version is offered as a user-triggered check offers it, then the screen turns and the user updates
        val aboutPage = Robolectric.buildActivity(AboutUsActivity::class.java).setup()
        // The update dialog is shown on one instance. After recreate() it is found again by its
        // fragment tag, so it has to outlive the activity's recreation.
        ShareDataUtil.showUpdateTipDialog(aboutPage.get(), UpdateInfo(true, false, null, updateVersionName = "9.9.9", updateDes = "修复问题"))
        idle()
        aboutPage.recreate()
        val tip = aboutPage.get().supportFragmentManager.findFragmentByTag("AppUpdateTipDialogFragment")!!.requireView()
        tip.findViewById<android.view.View>(R.id.tvUpdateNow)!!.performClick()
        // Tapping tvUpdateNow shows the rlUpdate view inside the dialog.
        assertTrue(tip.findViewById<android.view.View>(R.id.rlUpdate)!!.isShown)

        val act = Robolectric.buildActivity(ActPageActivity::class.java).setup().get().binding
        waitUntil { act.rvActivity.adapter!!.itemCount == 2 }
        // rivEnd is hidden on row 0, so this activity is not marked as ended; tapping it gives the
        // "not started yet" toast.
        assertFalse(act.rvActivity.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.rivEnd)!!.isShown) // not ended
        act.rvActivity.tapRow(0)
        assertEquals("活动尚未开始", lastToast())

        val bag = Robolectric.buildActivity(UserBagInfoActivity::class.java).setup().get().binding
        // The bag screen hides gpContent once its load has settled.
        waitUntil { bag.gpContent.visibility == android.view.View.GONE }

        val security = Robolectric.buildActivity(SecurityActivity::class.java).setup().get().binding
        security.rlUserAgreement.performClick()
        assertEquals("用户协议", nextIntent().getStringExtra("web_title"))
    }

    private fun VerificationCodeView.type(code: String) {
        // The whole code is set into the view's inner EditText at once. The main looper then moves
        // 350 ms so the view's delayed handling runs.
        findViewById<EditText>(R.id.et)!!.setText(code)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(350))
    }

    @Test
    fun teenModeOpensOnTwoMatchingEntriesAndClosesOnlyWithItsPassword() {
        val mode = Robolectric.buildActivity(AdolescentModeActivity::class.java).setup()
        assertEquals("青少年模式未开启", mode.get().binding.tvStatus.text.toString())
        var set: SetAdolescentPwdActivity = open(mode.get().binding.btnOperation)
        // Two different entries give the mismatch toast and store nothing. The third entry, 1234,
        // matches the first and stores it.
        set.binding.etVc.type("1234")
        set.binding.etVc.type("5678")
        assertEquals("两次输入的密码不一致", lastToast())
        assertNull(KVUtil.getString("adolescent_pwd"))
        set.binding.etVc.type("1234")
        assertTrue(set.isFinishing)
        // The password is stored as plain text under adolescent_pwd.
        assertEquals("1234", KVUtil.getString("adolescent_pwd"))
        // pause() and resume() make the mode screen read its status again.
        mode.pause().resume()
        assertEquals("青少年模式已开启", mode.get().binding.tvStatus.text.toString())

        set = open(mode.get().binding.btnOperation)
        // With the mode on, the same screen asks for the stored password. A wrong entry keeps it
        // open; the right one closes it and removes the key.
        set.binding.etVc.type("0000")
        assertEquals("密码错误，请重新输入", lastToast())
        assertFalse(set.isFinishing)
        set.binding.etVc.type("1234")
        assertTrue(set.isFinishing)
        assertNull(KVUtil.getString("adolescent_pwd"))
    }

    @Test
    fun permissionPageShowsGrantStatesAndOpensTheAppSettings() {
        // With nothing granted, both rows read 去设置.
        var b = Robolectric.buildActivity(SystemPermissionActivity::class.java).setup().get().binding
        assertEquals("去设置", b.tvPermissionStatus.text.toString())
        assertEquals("去设置", b.tvMicroPermissionStatus.text.toString())
        shadowOf(app).grantPermissions(Manifest.permission.RECORD_AUDIO)
        // A new screen is built so its rows are read again after the grant; only the microphone
        // row changes.
        b = Robolectric.buildActivity(SystemPermissionActivity::class.java).setup().get().binding
        assertEquals("去设置", b.tvPermissionStatus.text.toString())
        assertEquals("已开启", b.tvMicroPermissionStatus.text.toString())
        b.rlAlbum.performClick()
        val intent = nextIntent()
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.action)
        // The album row opens this app's details page in the system settings, using a package:
        // URI.
        assertEquals("package:${app.packageName}", intent.dataString)
    }

    @Test
    fun albumStatusOpensOnceTheMediaPermissionsAreGrantedAndThePageComesBack() {
        val page = Robolectric.buildActivity(SystemPermissionActivity::class.java).setup()
        assertEquals("去设置", page.get().binding.tvPermissionStatus.text.toString())
        // All three media permissions are granted before the album row turns to 已开启.
        shadowOf(app).grantPermissions(
            Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO
        )
        // Here the status is refreshed by resuming the same page rather than building a new one.
        page.pause().resume()
        assertEquals("已开启", page.get().binding.tvPermissionStatus.text.toString())
    }

    @Test
    fun cancellingTheAccountNeedsTheAgreementTicked() {
        login("13900000816")
        val off: LogOffActivity = open(settings().binding.rlAccountOff)
        off.binding.tvSureLogOff.performClick()
        assertEquals("请先阅读并同意用户注销协议", lastToast())
        // Without the tick nothing is sent: the member info request still answers with code 0.
        assertEquals(0, memberOnServer()["code"].asInt)

        val token = KVUtil.getString("login_token")
        // ivLogOff ticks the agreement.
        off.binding.ivLogOff.performClick()
        off.binding.tvSureLogOff.performClick()
        waitUntil { !account.isLogin() }
        assertEquals("注销成功", lastToast())
        KVUtil.put("login_token", token)
        assertEquals(20000, memberOnServer()["code"].asInt)
    }

    @Test
    fun logOutAsksFirstThenClearsTheLogin() {
        login("13900000817")
        val s = settings()
        s.binding.tvExitLogin.performClick()
        // Declining keeps the login. Confirming finishes the settings screen and removes
        // login_token.
        dialogButton(CommonR.id.negativeButton)
        assertTrue(account.isLogin())
        s.binding.tvExitLogin.performClick()
        dialogButton(CommonR.id.positiveButton)
        assertTrue(s.isFinishing)
        assertFalse(account.isLogin())
        assertNull(KVUtil.getString("login_token"))
    }

    /** The file of a MediaStore image row, written as a tiny PNG. */
    private fun imageFile(uri: Uri): File {
        // The DATA column of the row holds its file path. The parent directories are created
        // because they may not exist yet.
        val path = app.contentResolver.query(uri, arrayOf(MediaStore.MediaColumns.DATA), null, null, null)!!
            .use { it.moveToFirst(); it.getString(0) }
        return File(path).apply { parentFile!!.mkdirs(); writeBytes(PNG) }
    }

    private companion object {
        /** A 1x1 PNG. */
        val PNG = java.util.Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )
    }
}
