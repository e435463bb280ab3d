/*
 * Success callback that ignores its argument and records the removed character id in
 * model.delVirtualFriendData.
 */
package com.evredex.lx_find.viewmodel

class RemoveFriendSuccess(
    private val characterId: Int?,
    private val model: SettingModel
): (Any?) -> Unit {

    override fun invoke(o: Any?) {
        // A null characterId leaves delVirtualFriendData untouched.
        characterId?.let {
            model.delVirtualFriendData.value = it
        }
    }
}
