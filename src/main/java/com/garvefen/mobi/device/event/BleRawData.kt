/*
 * Wraps a string label and a raw byte array as a Parcelable value. writeToParcel writes the string
 * and then the bytes, and the Parcel constructor, reached through CREATOR, reads them back in that
 * same order.
 */
package com.garvefen.mobi.device.event

import android.os.Parcel
import android.os.Parcelable

data class BleRawData(
    val ble: String,
    var byte: ByteArray
) : Parcelable {
    /**
     * Throws if either read returns null, so the Parcel must hold a non-null string followed by a
     * byte array.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createByteArray()!!
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BleRawData

        if (ble != other.ble) return false
        // Compares array contents, because default data-class equality would compare array
        // references.
        if (!byte.contentEquals(other.byte)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ble.hashCode()
        result = 31 * result + byte.contentHashCode()
        return result
    }

    fun goString(): String {
        val sb = StringBuilder()
        sb.append("$ble-byte:")
        // Each byte becomes two uppercase hex digits and a space, so the byte -1 gives "FF ".
        for (b in byte) sb.append(String.format("%02X ", b))
        return sb.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(ble)
        parcel.writeByteArray(byte)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BleRawData> {
        override fun createFromParcel(parcel: Parcel): BleRawData {
            return BleRawData(parcel)
        }

        override fun newArray(size: Int): Array<BleRawData?> {
            return arrayOfNulls(size)
        }
    }


}
