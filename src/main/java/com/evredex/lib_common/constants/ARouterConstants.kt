package com.evredex.lib_common.constants

/**
 * Route paths used in @Route annotations; each equals the path in the generated route tables.
 */
object ARouterConstants {

    object Create {
        const val ACTIVITY_CREATE_VIRTUAL = "/lx_create/ui/CreateVirtualActivity"
    }
}
