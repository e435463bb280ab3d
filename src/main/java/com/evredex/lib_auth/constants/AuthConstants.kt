/*
 * Defines the integer real-name verification states, and @IntDef lets lint flag
 * AuthState-annotated Int values outside 1 to 3.
 */
package com.evredex.lib_auth.constants

import androidx.annotation.IntDef

class AuthConstants {

    @IntDef(AuthState.STATE_EXCEPTION, AuthState.STATE_SUCCESS, AuthState.STATE_GUIDE_AUTH)
    @Retention(AnnotationRetention.SOURCE)
    annotation class AuthState {
        companion object {
            const val STATE_EXCEPTION = 1
            const val STATE_SUCCESS = 2
            const val STATE_GUIDE_AUTH = 3
        }
    }

}
