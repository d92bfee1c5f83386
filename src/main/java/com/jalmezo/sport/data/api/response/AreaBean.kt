/*
 * Area code and name plus a selection flag, written to a Parcel and rebuilt from one.
 */
package com.jalmezo.sport.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class AreaBean(
    var area:String,
    var areaName:String,
    val selected:Boolean = false
):Parcelable {

    /**
     * Reads in writeToParcel's order; a null string throws, and any nonzero int means selected.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readInt() != 0
    )

    /**
     * The write order must match the Parcel constructor, with selected written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {

        parcel.writeString(area)
        parcel.writeString(areaName)
        parcel.writeInt(if(selected) 1 else 0)
    }

    override fun describeContents()=0

    companion object CREATOR : Parcelable.Creator<AreaBean> {

        override fun createFromParcel(parcel: Parcel) = AreaBean(parcel)

        override fun newArray(size: Int) = arrayOfNulls<AreaBean>(size)
    }
}
