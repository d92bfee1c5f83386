/*
 * Describes a game action result and makes it Parcelable so it can pass through Android Bundles
 * and Intents. writeToParcel and the Parcel constructor must handle the fields in the same order:
 * cmd, game, level, score, lives, kills, time, finish. Any change of order on one side breaks
 * reading on the other.
 */
package com.garvefen.mobifitnessglobal.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class H5GameActionResponse(
    val cmd: String? = "",
    val game: String,
    val level: Int = 0,
    val score: Int,
    val lives: Int?,
    val kills: Int?,
    val time: Double,
    val finish: Boolean = false
) : Parcelable {

    /**
     * game is read with !!, so a parcel holding null in that slot throws here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readInt(),
        parcel.readInt(),
        // A leading 0 marks a null value, otherwise the value follows
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readInt().let { if (it == 0) null else parcel.readInt() },
        parcel.readDouble(),
        parcel.readInt() != 0
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cmd)
        parcel.writeString(game)
        parcel.writeInt(level)
        parcel.writeInt(score)
        // Each nullable int is written as a flag int first: lives = 5 becomes 1 then 5, and null
        // becomes a single 0.
        if (lives == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lives)
        }
        if (kills == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(kills)
        }
        parcel.writeDouble(time)
        // The Boolean is stored as an int and read back as true for any nonzero value.
        parcel.writeInt(if (finish) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android rebuilds instances through this companion, which must be named CREATOR.
     */
    companion object CREATOR : Parcelable.Creator<H5GameActionResponse> {
        override fun createFromParcel(parcel: Parcel): H5GameActionResponse {
            return H5GameActionResponse(parcel)
        }

        override fun newArray(size: Int): Array<H5GameActionResponse?> {
            return arrayOfNulls(size)
        }
    }
}
