package com.evredex.lx_mine.appupdate

/**
 *更新类型 0 强制更新，1弱更新，2 不需要更新
 */
enum class UpdateType(val type: Int) {
    /**
     * Match on type rather than ordinal, so reordering the constants stays harmless.
     */
    FORCE_UPDATE(0), WEAK_UPDATE(1), NO_UPDATE(2)
}
