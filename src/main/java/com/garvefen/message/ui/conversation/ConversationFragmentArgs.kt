/*
 * Carries the two values a conversation screen needs and converts them to and from an Android
 * Bundle under the keys mobi_id and nickname. toBundle writes both values, and fromBundle reads
 * them back. fromBundle throws IllegalArgumentException when either key is absent or the nickname
 * is null, so a bundle made by toBundle always yields an equal instance.
 */
package com.garvefen.message.ui.conversation

import android.os.Bundle

data class ConversationFragmentArgs(
    val mobiId: Int,
    val nickname: String
) {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt(
            "mobi_id", this.mobiId
        )
        result.putString(
            "nickname", this.nickname
        )
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ConversationFragmentArgs {
            // The bundle's class loader is set before any value is read.
            bundle.classLoader = ConversationFragmentArgs::class.java.classLoader
            val __mobiId : Int
            if (bundle.containsKey("mobi_id")) {
                __mobiId = bundle.getInt("mobi_id")
            } else {
                throw IllegalArgumentException("Required argument \"mobi_id\" is missing and does not have an android:defaultValue")
            }
            val __nickname : String?
            if (bundle.containsKey("nickname")) {
                __nickname = bundle.getString("nickname")
                // A present key can still map to null, which the non-null nickname field cannot
                // hold, so this is rejected just like a missing key.
                if (__nickname == null) {
                    throw IllegalArgumentException("Argument \"nickname\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"nickname\" is missing and does not have an android:defaultValue")
            }
            return ConversationFragmentArgs(__mobiId, __nickname)
        }
    }
}
