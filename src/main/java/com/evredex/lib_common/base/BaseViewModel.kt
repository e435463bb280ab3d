/*
 * Runs suspend work in viewModelScope and reports loading state through two LiveData fields that
 * VM-aware screens observe to show or hide a dialog.
 */
package com.evredex.lib_common.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

open class BaseViewModel:ViewModel()  {

    val loadingChange: UiLoadingChange by lazy { UiLoadingChange() }

    inner class UiLoadingChange {
        //loadingDialog 显示
        val showDialog by lazy { MutableLiveData<ShowDialogInfo>() }

        //loadingDialog 隐藏
        val dismissDialog by lazy { MutableLiveData<Boolean>() }
    }

    data class ShowDialogInfo(val msg: String, val isCanCancel: Boolean):BaseData()


    /**
     * Only Exception is caught, cancellation included: the dialog is dismissed before onError logs
     * the failure.
     */
    protected fun launch(block: suspend () -> Unit) {
        viewModelScope.launch {
            try {
                block()
            } catch (e: Exception) {
                dismissLoading()
                onError(e)
            }
        }
    }


    internal fun onError(e: Exception) {
        //TODO 错误处理调这里
        Log.d("onError", "onError: $e")
    }

    fun dismissLoading(){
        // Observers ignore the Boolean, so any emission triggers a dismiss.
        loadingChange.dismissDialog.value = true
    }

    protected fun showLoading(loadingMsg: String = "", isCanCancel: Boolean = true) {
        loadingChange.showDialog.value = ShowDialogInfo(loadingMsg, isCanCancel)
    }

}
