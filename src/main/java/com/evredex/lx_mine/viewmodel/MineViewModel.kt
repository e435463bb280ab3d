/*
 * Handles the profile screen's account actions: avatar upload, nickname change, banners, creation
 * limits, the user's created list, QQ and WeChat binding, and account cancellation. Each result
 * reaches the UI through a LiveData or RespStateData field. Most calls go through request with a
 * success lambda and an error lambda, which either write a field or show a toast. Two flows are
 * chained: uploadImg passes the uploaded URL to changeHeadImg, and checkNameText calls saveNewName
 * only after the text check passes.
 */
package com.evredex.lx_mine.viewmodel

import androidx.lifecycle.MutableLiveData
import com.evredex.lib_common.base.BaseViewModel
import com.evredex.lib_common.ext.request
import com.evredex.lib_common.network.RespStateData
import com.evredex.lib_common.network.RetrofitManager
import com.evredex.lib_common.util.ToastUtils
import com.evredex.lib_upload.UploadUtils
import com.evredex.lx_mine.api.MineApi
import com.evredex.lx_mine.data.BindListData
import com.evredex.lx_mine.data.CreateLimit
import com.evredex.lx_mine.data.MineCreateVirtualInfo
import com.evredex.lx_mine.data.MiniBannerData
import com.evredex.lx_mine.repo.MineRepo

class MineViewModel : BaseViewModel() {

    private val mineRepo = MineRepo(RetrofitManager.getService(MineApi::class.java))

    //头像
    val headChangeData = MutableLiveData<Boolean>()

    //昵称
    val nameChangeData = RespStateData<Boolean>()

    //广告列表
    val bannerListData = RespStateData<List<MiniBannerData>>()

    //创建限制数量
    val createLimitData = MutableLiveData<CreateLimit>()

    //我创建的列表
    val mineCreateList = MutableLiveData<List<MineCreateVirtualInfo>>()

    //qq
    val bindQQStatus = MutableLiveData<BindListData>()

    //微信
    val bindWeChatStatus = MutableLiveData<BindListData>()

    //检测昵称
    val checkUserNameResult = MutableLiveData<Boolean>()

    //注销账号
    val logOffResult = MutableLiveData<Any>()

    /**
     * Set as soon as the upload returns a URL, before changeHeadImg's request has finished.
     */
    private var headImg = ""

    var newName = ""
        private set

    fun getNewImg(): String {
        return headImg
    }

    fun saveNewName(newName: String) {
        launch {
            // Stored before the repo call, so newName holds the requested name while the save is
            // still running.
            this@MineViewModel.newName = newName
            mineRepo.saveNewName(newName, nameChangeData)
        }
    }

    fun uploadImg(path: String) {
        launch {
            UploadUtils.getInstance().uploadSingleFile(path) {
                dismissLoading()
                // dismissLoading runs for both outcomes. A successful result with no fileUrl posts
                // nothing to headChangeData.
                if (it.isSuccess) {
                    it.data?.fileUrl?.let {
                        headImg = it
                        changeHeadImg(it)
                    }
                } else {
                    headChangeData.value = false
                }
            }
        }
    }

    fun getBanner() {
        launch {
            mineRepo.getBannerList(bannerListData)
        }
    }

    fun getThreeBindList() {
        // Type 1 goes to the QQ status and type 2 to the WeChat status; other types are ignored. A
        // null list, or a type missing from it, leaves that status at its previous value.
        request({ mineRepo.getThreeBindList() }, {
            it?.let {
                for (item in it) {
                    when (item.type) {
                        1 -> {
                            bindQQStatus.value = item
                        }
                        2 -> {
                            bindWeChatStatus.value = item
                        }
                    }
                }
            }
        }, {

        })
    }


    fun unBindAccount(type: Int) {
        // On success the matching status is cleared to null, using the same 1/2 codes, without
        // fetching the list again.
        request({ mineRepo.unBindAccount(type) }, {
            when (type) {
                1 -> {
                    bindQQStatus.value = null
                }
                2 -> {
                    bindWeChatStatus.value = null
                }
            }
        }, {
            ToastUtils.showToast("解绑失败，请重试")
        })
    }

    fun bindQQ(accessToken:String) {
        request({ mineRepo.bindQQ(accessToken) }, {
            // After binding, the list is fetched again so the bind status comes from the server.
            getThreeBindList()
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    fun bindWeChat(code: String) {
        request({ mineRepo.bindWeChat(code) }, {
            getThreeBindList()
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    private fun changeHeadImg(newHeadImg: String) {
        request({ mineRepo.modifyHeadImg(newHeadImg) }, {
            headChangeData.value = true
        }, {
            ToastUtils.showToast(it.errorMsg)
        })
    }

    fun getCreateLimit() {
        request({ mineRepo.getCreateLimit() }, {
            createLimitData.value = it
        }, {

        })
    }

    fun getMyVirtualList() {
        request({ mineRepo.getMineCreateVirtual() }, {
            mineCreateList.value = it
        }, {})
    }

    fun checkNameText(name: String) {
        // Only an explicit true saves the name; false or null posts false. When the name is saved,
        // the outcome arrives through nameChangeData, not checkUserNameResult.
        request({ mineRepo.checkText(name) }, {
            if (it == true) {
                saveNewName(name)
            } else {
                checkUserNameResult.value = false
            }
        }, {
            ToastUtils.showToast(it.errorMsg)
        }, isShowDialog = true)
    }

    /**
     * On failure only a toast is shown and logOffResult is not written.
     */
    fun logOff() {
        request({ mineRepo.cancelMember() }, {
            logOffResult.value = true
        }, {
            ToastUtils.showToast(it.errorMsg)
        }, isShowDialog = true)
    }
}
