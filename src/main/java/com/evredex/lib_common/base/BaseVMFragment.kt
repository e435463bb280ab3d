/*
 * Fragment counterpart that sets mViewModel in createViewModel, taking its class from the
 * subclass's first type argument.
 */
package com.evredex.lib_common.base

import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import java.lang.reflect.ParameterizedType

abstract class BaseVMFragment<VM:BaseViewModel,VB:ViewBinding>:BaseFragment<VB>() {


    protected lateinit var mViewModel: VM


    override fun createViewModel() {
        mViewModel = ViewModelProvider(this).get(getVmClazz(this))
    }

    // 取子类声明的第一个泛型参数（ViewModel 的类型）
    @Suppress("UNCHECKED_CAST")
    fun <VM> getVmClazz(obj: Any): VM {
        // Reads only the direct superclass, so the concrete fragment must extend this class
        // itself.
        return (obj.javaClass.genericSuperclass as ParameterizedType).actualTypeArguments[0] as VM
    }

}
