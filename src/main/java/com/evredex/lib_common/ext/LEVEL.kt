/*
 * Declares a module-internal enum with the constants V, D, I, W and E, in that order.
 */
package com.evredex.lib_common.ext

internal enum class LEVEL {
    V, D, I, W, E
}
