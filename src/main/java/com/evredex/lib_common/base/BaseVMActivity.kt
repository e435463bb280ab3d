/*
 * Gives activities a ViewModel whose type is the subclass's first type argument, created in
 * initModel, and ties that ViewModel's loading LiveData to the base activity's dialog show and
 * dismiss calls.
 */
package com.evredex.lib_common.base

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMActivity<VM, VB : ViewBinding> : BaseActivity<VB>() where VM : BaseViewModel {

    lateinit var mViewModel: VM

    override fun initModel() {
        // Must run before registerLoading, which reads the lateinit mViewModel.
        mViewModel = createViewModel()
        registerLoading()
    }

    override fun initDataAndView(savedInstanceState: Bundle?) {}

    /**
     * 创建ViewModel，以便于Activity中初始化
     * @return VM
     */
    private fun createViewModel(): VM {
        return ViewModelProvider(this).get(getVmClazz(this))
    }

    private fun registerLoading() {
        mViewModel.loadingChange.showDialog.observe(this) {
            showLoadingDialog(it.isCanCancel)
        }
        mViewModel.loadingChange.dismissDialog.observe(this) {
            dismissLoadingDialog()
        }
    }

    // 取子类声明的第一个泛型参数（ViewModel 的类型）
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClazz(obj: Any): VM {
        // Needs the concrete activity to extend this class directly, e.g. extending
        // BaseVMActivity<LoginVM, LoginBinding> yields LoginVM.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

}
