/*
 * Carries one social interaction through Android parcels: message, comment and reply ids, text,
 * image and audio fields for message, reference and publish parts, a sender id and an optional
 * nested SocialPublishUser.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SocialInteractionData (
    val messageId :String?,
    val commentId: String?,
    val replyId :String?,
    val messageText :String?,
    val messageImage :String?,
    val messageAudioUrl :String?,
    val referenceText :String?,
    val referenceImage :String?,
    val referenceAudioUrl :String?,
    val publishText :String?,
    val publishImage :String?,
    val publishAudioUrl :String?,
    val fromUserId :String?,
    var publishUserInfo: SocialPublishUser? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel writes them; since thirteen entries are
     * plain strings, reordering either side would not fail but would silently move values into the
     * wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SocialPublishUser::class.java.classLoader)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(commentId)
        parcel.writeString(replyId)
        parcel.writeString(messageText)
        parcel.writeString(messageImage)
        parcel.writeString(messageAudioUrl)
        parcel.writeString(referenceText)
        parcel.writeString(referenceImage)
        parcel.writeString(referenceAudioUrl)
        parcel.writeString(publishText)
        parcel.writeString(publishImage)
        parcel.writeString(publishAudioUrl)
        parcel.writeString(fromUserId)
        // A null publishUserInfo is written as a null marker, so the constructor's readParcelable
        // returns null for it.
        parcel.writeParcelable(publishUserInfo, flags)
    }

    /**
     * Zero, since no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this companion by its CREATOR name to rebuild instances; newArray only
     * allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<SocialInteractionData> {
        override fun createFromParcel(parcel: Parcel): SocialInteractionData {
            return SocialInteractionData(parcel)
        }

        override fun newArray(size: Int): Array<SocialInteractionData?> {
            return arrayOfNulls(size)
        }
    }
}
