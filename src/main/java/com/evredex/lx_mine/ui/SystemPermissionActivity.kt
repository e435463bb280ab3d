/*
 * Shows whether album and microphone access are granted, and sends the user to this app's system
 * settings page to change either one. refreshStatus reads both states through PermissionHelper and
 * writes them into the two status labels. It runs once during setup and again in every onResume,
 * so the labels catch up after the user comes back from settings. Both rows open the same settings
 * page; nothing here requests a permission at runtime.
 */
package com.evredex.lx_mine.ui

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater

import com.evredex.lib_common.base.BaseActivity
import com.evredex.lib_common.util.PermissionHelper
import com.evredex.mine.R
import com.evredex.mine.databinding.ActivitySystemPermissionBinding

class SystemPermissionActivity : BaseActivity<ActivitySystemPermissionBinding>() {
    override fun getBindingInflater(): (LayoutInflater) -> ActivitySystemPermissionBinding =
        ActivitySystemPermissionBinding::inflate

    override fun init() {
        onSetTitle(getString(R.string.mine_system_permission))
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {
        // Fills the labels before any click listener is attached, so the first frame already shows
        // the current state.
        refreshStatus()
        binding.rlMicro.setOnClickListener {
            goSetting()
        }
        binding.rlAlbum.setOnClickListener {
            goSetting()
        }
    }

    override fun onResume() {
        super.onResume()
        // The user may grant or revoke access in system settings and then return here, so the
        // labels are re-read on every resume.
        refreshStatus()
    }

    private fun refreshStatus() {
        // On API 33 and above, album access is checked against the READ_MEDIA_* permissions.
        // Below 33 only READ_EXTERNAL_STORAGE is checked.
        val albumGranted = if (Build.VERSION.SDK_INT >= 33) {
            PermissionHelper.checkPermissions(
                this,
                "android.permission.READ_MEDIA_VIDEO",
                "android.permission.READ_MEDIA_AUDIO",
                "android.permission.READ_MEDIA_IMAGES"
            )
        } else {
            PermissionHelper.checkPermissions(
                this,
                "android.permission.READ_EXTERNAL_STORAGE"
            )
        }
        // The album row's label depends only on the API-level branch above; the microphone row is
        // checked separately below.
        binding.tvPermissionStatus.text = getStateStr(albumGranted)
        val microGranted = PermissionHelper.checkPermissions(this, "android.permission.RECORD_AUDIO")
        binding.tvMicroPermissionStatus.text = getStateStr(microGranted)
    }

    private fun goSetting() {
        // Opens the app-details settings screen; the "package" scheme URI built from packageName
        // picks this app as the one shown.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", packageName, null)
        intent.data = uri
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }

    private fun getStateStr(isOpen: Boolean): String {
        // Maps the granted flag to one of two string resources: the first when access is granted,
        // the second as a prompt to go to settings.
        return if (isOpen) getString(R.string.mine_have_opened) else getString(R.string.mine_to_setting)
    }
}
