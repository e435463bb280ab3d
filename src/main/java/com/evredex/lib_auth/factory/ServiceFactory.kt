/*
 * Keeps one process-wide ServiceFactory in a holder object and hands out the registered
 * IAccountService. A module registers its implementation through setAccountService; until then
 * each lookup returns a new EmptyService that reports logged-out and null data.
 */
package com.evredex.lib_auth.factory

import com.evredex.lib_auth.service.EmptyService
import com.evredex.lib_auth.service.IAccountService

/**
 * 服务在哪里注册
 *
 */
class ServiceFactory {

    private object Inner {
        val serviceFactory = ServiceFactory()
    }

    companion object{
        @JvmStatic
        val instance: ServiceFactory get() = Inner.serviceFactory
        @JvmStatic
        val loginService: IAccountService get() = Inner.serviceFactory.getService()

        /**
         * Function forms of instance and loginService, for callers written that way.
         */
        @JvmName("obtainInstance")
        fun getInstance(): ServiceFactory = instance
        @JvmName("obtainLoginService")
        fun getLoginService(): IAccountService = loginService

    }

    private var accountService :IAccountService? = null
    fun setAccountService(accountService :IAccountService){
        this.accountService = accountService
    }

    /**
     * Builds a fresh EmptyService on each call while nothing is registered, so callers never
     * receive null.
     */
    fun getService(): IAccountService = accountService ?: EmptyService()

    /**
     * Property form of getService().
     */
    @get:JvmName("service")
    val service: IAccountService get() = getService()

    private fun ServiceFactory() {}
}
