/*
 * Carries one training entry with its id, number, position, texts and image list, and can be
 * passed through a Parcel.
 */
package com.jalmezo.sport.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class TrainingBean(
    val id: Long,
    val number: Int,
    var index: Int,
    val training_type: String = "",
    var title: String = "",
    var subtitle: String = "",
    var image_list: MutableList<String>
) : Parcelable {
    /**
     * This is not a constructor parameter, so it is left out of equals, copy and the parcel, and a
     * rebuilt bean always starts at -1.
     */
    var indexInSortResponse = -1
    override fun describeContents() = 0
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeInt(number)
        out.writeInt(index)
        out.writeString(training_type)
        out.writeString(title)
        out.writeString(subtitle)
        out.writeStringList(image_list)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
    }

    class Creator : Parcelable.Creator<TrainingBean> {
        /**
         * Values are read in the same order writeToParcel writes them, and each !! throws if a
         * string or the list comes back null.
         */
        override fun createFromParcel(parcel: Parcel) =
            TrainingBean(
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.createStringArrayList()!!
            )

        override fun newArray(size: Int) = arrayOfNulls<TrainingBean?>(size)

    }
}
