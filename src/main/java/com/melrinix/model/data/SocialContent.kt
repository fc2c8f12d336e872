/*
 * Holds one posted message with its publisher and counters, and makes it Parcelable so it can be
 * passed between Android components. The secondary constructor reads fields in the exact order
 * that writeToParcel writes them.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SocialContent(
    val messageId: String?,
    val text: String?,
    var image: String?,
    val pubUserId: String?,
    var publisher: SocialPublishUser?,
    var likedCount: Int?,
    var commentCount: Int?,
    val ipAddr: String?,
    val timestamp: Long?,
    var isLiked: Boolean = false,
    var inSpace: Boolean = false
) : Parcelable {
    /**
     * The counters and timestamp are read through readValue, so a null that was written comes back
     * as null. The two flags are read as bytes, and any nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SocialPublishUser::class.java.classLoader),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    ) {
    }

    /**
     * The field order here must match the reading constructor, or every later field is read into
     * the wrong slot.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(text)
        parcel.writeString(image)
        parcel.writeString(pubUserId)
        parcel.writeParcelable(publisher, flags)
        parcel.writeValue(likedCount)
        parcel.writeValue(commentCount)
        parcel.writeString(ipAddr)
        parcel.writeValue(timestamp)
        parcel.writeByte(if (isLiked) 1 else 0)
        parcel.writeByte(if (inSpace) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR to rebuild instances, and newArray returns null slots for the
     * framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<SocialContent> {
        override fun createFromParcel(parcel: Parcel): SocialContent {
            return SocialContent(parcel)
        }

        override fun newArray(size: Int): Array<SocialContent?> {
            return arrayOfNulls(size)
        }
    }
}
