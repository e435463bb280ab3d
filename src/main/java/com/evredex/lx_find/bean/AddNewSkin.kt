package com.evredex.lx_find.bean

/**
 * List entry with no skin of its own: id is -1, path and name are empty.
 */
data class AddNewSkin(
    override val itemType: Int
) : ISkinData {
    override fun refreshGenerateResult(waitAcceptData: List<WaitAcceptSkin>) {
    }

    override fun refreshStatus(skinStatus: Int) {

    }

    override fun getSkinShowStatus(): Int {
        return 0
    }

    override fun getSkinId(): Int {
        return -1
    }

    override fun getShowSkinPath(): String {
        return ""
    }

    override fun getShowSkinName(): String {
        return ""
    }

}
