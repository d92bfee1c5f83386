/*
 * Pairs a location label with raw serial-port bytes as a Parcelable value, writing and reading the
 * label before the bytes. Equality and hashing look only at array contents, so two instances with
 * different labels but identical bytes compare equal.
 */
package com.garvefen.mobi.device.event

import android.os.Parcel
import android.os.Parcelable

data class SerialPortRawData(
    var where: String,
    var data: ByteArray
) : Parcelable {
    /**
     * Throws if the Parcel lacks a non-null string followed by a byte array.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.createByteArray()!!
    ) {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SerialPortRawData

        if (!data.contentEquals(other.data)) return false

        return true
    }

    fun goString(): String {
        val sb = StringBuilder()
        sb.append(where).append(": ")
        // After the label, each byte is rendered as two uppercase hex digits and a space.
        for (b in data) sb.append(String.format("%02X ", b))
        return sb.toString()
    }

    override fun hashCode(): Int {
        return data.contentHashCode()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(where)
        parcel.writeByteArray(data)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SerialPortRawData> {
        override fun createFromParcel(parcel: Parcel): SerialPortRawData {
            return SerialPortRawData(parcel)
        }

        override fun newArray(size: Int): Array<SerialPortRawData?> {
            return arrayOfNulls(size)
        }
    }
}
