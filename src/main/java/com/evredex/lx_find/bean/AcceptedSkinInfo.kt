/*
 * Holds one skin a character has already received, and lets it pass between Android components as
 * a Parcelable while answering the ISkinData queries a skin list uses. The Parcel constructor must
 * read fields in the same order writeToParcel writes them, three ints then four strings;
 * reordering either side scrambles the values.
 */
package com.evredex.lx_find.bean

import android.os.Parcel
import android.os.Parcelable
import com.evredex.lib_common.base.BaseData
import com.evredex.lx_find.contants.InteractConstants

data class AcceptedSkinInfo(
    val characterSkinId: Int,
    val characterId: Int,
    val received: Int,
    val skinIdentity: String,
    val skinName: String,
    val skinPath: String,
    val addTime: String
) : BaseData(), ISkinData, Parcelable {
    /**
     * A null string read back becomes an empty string, so restored fields are never null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(characterSkinId)
        dest.writeInt(characterId)
        dest.writeInt(received)
        dest.writeString(skinIdentity)
        dest.writeString(skinName)
        dest.writeString(skinPath)
        dest.writeString(addTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Status and generation updates are ignored; this entry keeps show status 0 and the SKIN_SHOW
     * item type.
     */
    override fun refreshStatus(skinStatus: Int) {
    }

    override fun refreshGenerateResult(waitAcceptData: List<WaitAcceptSkin>?) {
    }

    override val skinShowStatus: Int get() {
        return 0
    }

    /**
     * The list identifies this entry by characterSkinId rather than characterId.
     */
    override val skinId: Int get() {
        return characterSkinId
    }

    override val showSkinPath: String get() {
        return skinPath
    }

    override val showSkinName: String get() {
        return skinName
    }

    override val itemType: Int
        get() = InteractConstants.SkinListType.SKIN_SHOW

    companion object CREATOR : Parcelable.Creator<AcceptedSkinInfo> {
        override fun createFromParcel(parcel: Parcel): AcceptedSkinInfo {
            return AcceptedSkinInfo(parcel)
        }

        override fun newArray(size: Int): Array<AcceptedSkinInfo?> {
            return arrayOfNulls(size)
        }
    }
}
