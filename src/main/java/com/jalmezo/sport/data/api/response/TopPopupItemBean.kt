/*
 * Holds one checkable entry with a name and an image resource id. Its mutable type also serves as
 * the multi-item view type, and the whole entry can be written to a Parcel and rebuilt from it.
 */
package com.jalmezo.sport.data.api.response

import android.os.Parcel
import android.os.Parcelable
import com.chad.library.adapter.base.entity.MultiItemEntity

data class TopPopupItemBean(var type: Int = 0, val name:String, val imageId: Int, var checked : Boolean = false) : MultiItemEntity, Parcelable {

    override val itemType: Int get() = type

    override fun describeContents()= 0

    /**
     * Field order here must match the reads in createFromParcel, and checked is stored as 1 or 0.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(type)
        out.writeString(name)
        out.writeInt(imageId)
        out.writeInt(if (checked) 1 else 0)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
        const val ROWING_VIEW_MODE = 1
        const val VIDEO_VIEW_MODE = 2
        const val BIKE_VIEW_MODE = 3
    }
    class Creator : Parcelable.Creator<TopPopupItemBean> {
        override fun createFromParcel(parcel: Parcel)= TopPopupItemBean(parcel.readInt(),parcel.readString()!!,parcel.readInt(),parcel.readInt()!= 0)

        override fun newArray(size: Int)= arrayOfNulls<TopPopupItemBean?>(size)

    }
}
