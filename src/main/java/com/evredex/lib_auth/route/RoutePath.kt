/*
 * Holds the router path strings for the login, find and create services.
 */
package com.evredex.lib_auth.route

object RoutePath {

    const val ROUTER_PATH_TO_LOGIN_SERVICE = "/login/service"

    /**
     * 找 业务
     */
    const val ROUTER_PATH_TO_FIND_SERVICE = "/find/service"

    /**
     * 新捏脸 业务
     */
    const val ROUTER_PATH_TO_CREATE_SERVICE = "/create/service"
}
