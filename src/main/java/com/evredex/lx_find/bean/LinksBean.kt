/*
 * Carries a nullable title and url that can travel by Java serialization or as an Android Parcel,
 * with CREATOR rebuilding it from a parcel.
 */
package com.evredex.lx_find.bean

import android.os.Parcel
import android.os.Parcelable
import com.evredex.lib_common.base.BaseData
import java.io.Serializable

data class LinksBean(
	val title: String?,
	val url: String?,
) : BaseData(), Serializable, Parcelable {
	/**
	 * Reads title, then url, the same order writeToParcel writes them; both orders must change
	 * together.
	 */
	constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(title)
		dest.writeString(url)
	}

	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<LinksBean> {
		override fun createFromParcel(parcel: Parcel): LinksBean {
			return LinksBean(parcel)
		}

		override fun newArray(size: Int): Array<LinksBean?> {
			return arrayOfNulls(size)
		}
	}
}
