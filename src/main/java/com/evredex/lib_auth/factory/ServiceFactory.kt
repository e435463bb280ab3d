package com.evredex.lib_auth.factory

import com.evredex.lib_auth.service.EmptyService
import com.evredex.lib_auth.service.IAccountService

/**
 * 服务在哪里注册
 *
 */
class ServiceFactory {

    /**
     * Created on first access and holds the single shared instance.
     */
    private object Inner {
        val serviceFactory = ServiceFactory()
    }

    companion object{
        @JvmStatic
        val instance: ServiceFactory get() = Inner.serviceFactory
        @JvmStatic
        val loginService: IAccountService get() = Inner.serviceFactory.getService()

    }

    private var accountService :IAccountService? = null
    fun setAccountService(accountService :IAccountService){
        this.accountService = accountService
    }

    /**
     * Until setAccountService is called, each call returns a new EmptyService, so callers never
     * get null.
     */
    fun getService(): IAccountService = accountService ?: EmptyService()

    private fun ServiceFactory() {}
}
