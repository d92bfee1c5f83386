/*
 * Firmware update info that can travel in a Parcel; writeToParcel and Creator must keep the same
 * field order.
 */
package com.garvefen.devicemanager.data.response

import android.os.Parcel
import android.os.Parcelable

data class FirmwareInfo(
    val has_upgrade: Int = 0,
    val version: String = "",
    val url: String = "",
    val size: String = "",
    var deviceAddress: String = ""
):Parcelable{

    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeInt(has_upgrade)
        writeString(version)
        writeString(url)
        writeString(size)
        writeString(deviceAddress)
    }

    override fun describeContents() = 0

    class Creator : Parcelable.Creator<FirmwareInfo> {

        /**
         * The !! asserts each string came back non-null; all fields are non-null, so writeToParcel
         * never writes a null.
         */
        override fun createFromParcel(parcel: Parcel) = with(parcel) {
            FirmwareInfo(
                readInt(),
                readString()!!,
                readString()!!,
                readString()!!,
                readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirmwareInfo?> =
            kotlin.arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FirmwareInfo> = Creator()
    }
}
