/*
 * A skin list entry carrying only its item type: updates are ignored, and it reports show status
 * 0, skin id -1 and an empty path and name.
 */
package com.evredex.lx_find.bean

data class AddNewSkin(
    override val itemType: Int
) : ISkinData {
    override fun refreshGenerateResult(waitAcceptData: List<WaitAcceptSkin>?) {
    }

    override fun refreshStatus(skinStatus: Int) {

    }

    override val skinShowStatus: Int get() {
        return 0
    }

    override val skinId: Int get() {
        return -1
    }

    override val showSkinPath: String get() {
        return ""
    }

    override val showSkinName: String get() {
        return ""
    }

}
