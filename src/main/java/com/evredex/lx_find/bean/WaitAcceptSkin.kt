package com.evredex.lx_find.bean

import android.os.Parcel
import android.os.Parcelable
import com.evredex.lib_common.base.BaseData

/**
 * 生成完成、等待选择的皮肤结果
 */
data class WaitAcceptSkin(
    val characterSkinGenerationResultId: Int,
    val characterSkinGenerationId: Int,
    val content: String?
) : BaseData(), Parcelable {
    constructor(parcel: Parcel) : this(parcel.readInt(), parcel.readInt(), parcel.readString())

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(characterSkinGenerationResultId)
        dest.writeInt(characterSkinGenerationId)
        dest.writeString(content)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WaitAcceptSkin> {
        override fun createFromParcel(parcel: Parcel): WaitAcceptSkin {
            return WaitAcceptSkin(parcel)
        }

        override fun newArray(size: Int): Array<WaitAcceptSkin?> {
            return arrayOfNulls(size)
        }
    }
}
