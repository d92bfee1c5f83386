/*
 * Carries WeChat user fields through Android Parcels: writeToParcel writes the four strings in
 * declaration order and Creator reads them back in that order, so both must change together.
 */
package com.garvefen.user.data.api.response

import android.os.Parcel
import android.os.Parcelable

data class WeChatInfo(
    val headimgurl: String?,
    val nickname: String?,
    val openid_mobifitness: String?,
    var unionid: String?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(headimgurl)
        out.writeString(nickname)
        out.writeString(openid_mobifitness)
        out.writeString(unionid)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<WeChatInfo> = Creator()
    }

    class Creator : Parcelable.Creator<WeChatInfo> {
        override fun createFromParcel(parcel: Parcel) = WeChatInfo(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<WeChatInfo?>(size)
    }
}
