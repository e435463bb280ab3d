/*
 * Checks the server's update config against the installed version name and posts an UpdateInfo,
 * and fetches an advert at most once per calendar day. getUpdateConfig asks MineRepo for the
 * config and calls compareVersion twice, once against the minimum version and once against the
 * latest. From those results it decides whether an update is needed and whether it is forced. The
 * isCheckUpdating flag stops overlapping checks. getAdvert first calls checkNeedShowAdvert, which
 * stores the current time under "show_advert_time", and then posts the first active advert.
 */
package com.evredex.lx_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.AppUtil
import com.evredex.lib_common.util.KVUtil
import com.evredex.lx_mine.api.MineApi
import com.evredex.lx_mine.appupdate.UpdateInfo
import com.evredex.lx_mine.appupdate.UpdateType
import com.evredex.lx_mine.data.AdvertData
import com.evredex.lx_mine.repo.MineRepo
import java.util.Calendar

class UpdateViewModel : BaseViewModel() {

    private val mineRepo: MineRepo =
        MineRepo(RetrofitManager.getService(MineApi::class.java))

    /**
     * Set when the request block runs and cleared in both the success and failure callbacks; while
     * it is set, further calls return at once without requesting.
     */
    private var isCheckUpdating = false

    val updateLiveData = MutableLiveData<UpdateInfo>()

    val advertData = MutableLiveData<AdvertData>()

    /**
     * isNeedShowUpdate is copied into the result and also passed to request as its last argument;
     * isActiveUpdate makes an update offered with NO_UPDATE still count as needed.
     */
    fun getUpdateConfig(isNeedShowUpdate: Boolean = true, isActiveUpdate: Boolean = false) {
        if (isCheckUpdating) return
        request({
            isCheckUpdating = true
            mineRepo.getUpdateConfig()
        }, {
            if (it != null) {
                val localVersion = AppUtil.getAppVersionName()
                var compareResult = compareVersion(localVersion, it.minAppVersion)
                val updateInfo = UpdateInfo(
                    isNeedUpdate = false,
                    isForce = false,
                    apkUrl = it.akgUrl,
                    isNeedShowUpdateDialog = isNeedShowUpdate,
                    updateVersionName = it.latestAppVersion ?: "",
                    updateDes = it.updateCopyWriting ?: ""
                )
                // Below the minimum version the update is forced whatever updateType says, e.g.
                // local "1.0" against minimum "1.2" gives 0 - 2 = -2.
                if (compareResult < 0) {
                    updateInfo.isForce = true
                    updateInfo.isNeedUpdate = true
                } else {
                    // Only reached when local is at least the minimum; a null or blank
                    // latestAppVersion makes compareVersion return -1, so an update is still
                    // considered.
                    compareResult = compareVersion(localVersion, it.latestAppVersion)
                    if (compareResult < 0) {
                        if (it.updateType != UpdateType.NO_UPDATE.type) {
                            updateInfo.isNeedUpdate = true
                        } else if (isActiveUpdate) {
                            updateInfo.isNeedUpdate = true
                        }
                        updateInfo.isForce = (it.updateType == UpdateType.FORCE_UPDATE.type)
                    }
                }
                // When local is equal to or newer than latest, both flags keep their false
                // defaults.
                updateLiveData.value = updateInfo
            }
            // A null response posts nothing, but the guard is still cleared so later checks can
            // run.
            isCheckUpdating = false
        }, {
            // On failure an UpdateInfo with no update and the dialog flag off is still posted, so
            // observers always receive a result.
            updateLiveData.value = UpdateInfo(
                isNeedUpdate = false,
                isForce = false,
                apkUrl = null,
                isNeedShowUpdateDialog = false,
                updateVersionName = "",
                updateDes = ""
            )
            isCheckUpdating = false
        }, isNeedShowUpdate)

    }

    /**
     * 比较版本号的大小
     * @param localVersion 本地版本号
     * @param serverVersion 服务器版本号
     * @return 本地与服务器版本的差值，小于0表示本地版本较低；任一版本号为空时返回-1
     */
    private fun compareVersion(localVersion: String?, serverVersion: String?): Int {
        if (localVersion.isNullOrBlank() || serverVersion.isNullOrBlank()) return -1
        // Non-numeric segments are dropped and the rest compared one by one, e.g. "1.2.3" vs "1.3":
        // server padded to "1.3.0", 2 - 3 = -1.
        val localArray = localVersion.split(".").filter { it.toIntOrNull() != null }.toMutableList()
        val serverArray =
            serverVersion.split(".").filter { it.toIntOrNull() != null }.toMutableList()

        // Only the server list is padded; missing local segments count as 0.
        while (serverArray.size < localArray.size) {
            serverArray.add("0")
        }
        for (i in 0 until maxOf(localArray.size, serverArray.size)) {
            val diff = (localArray.getOrNull(i)?.toIntOrNull() ?: 0) -
                (serverArray.getOrNull(i)?.toIntOrNull() ?: 0)
            // Segments are compared as integers, so "2.10" against "2.9" returns 10 - 9 = 1 rather
            // than following string order.
            if (diff != 0) return diff
        }
        return 0
    }

    fun getAdvert() {
        if (!checkNeedShowAdvert()) return
        request({
            mineRepo.getAppAdvert()
        }, {
            if (!it.isNullOrEmpty()) {
                // Keeps only adverts where isEffectiveAdvert() is true and advertStatus is true,
                // and posts the first of them; an empty result posts nothing.
                val advertList = it.filter { data -> data.isEffectiveAdvert() && data.advertStatus }
                if (advertList.isNotEmpty()) {
                    advertData.value = advertList.firstOrNull()
                }

            }
        }, {

        })
    }

    /**
     * Compares the stored time with today's local midnight. When the stored time is older, it
     * saves the current time and returns true, so later calls on the same day return false. The
     * time is saved before the advert request runs, so a failed request still uses up that day's
     * turn.
     */
    private fun checkNeedShowAdvert(): Boolean {
        val lastShowTime = KVUtil.getLong("show_advert_time", 0)
        val currentDate = Calendar.getInstance()
        val currentTimeMillis = currentDate.timeInMillis
        currentDate.set(Calendar.HOUR_OF_DAY, 0)
        currentDate.set(Calendar.MINUTE, 0)
        currentDate.set(Calendar.SECOND, 0)
        currentDate.set(Calendar.MILLISECOND, 0)
        // On first run the default of 0 is below any midnight, so the first call returns true.
        if (lastShowTime < currentDate.timeInMillis) {
            KVUtil.put("show_advert_time", currentTimeMillis)
            return true
        }
        return false
    }
}
