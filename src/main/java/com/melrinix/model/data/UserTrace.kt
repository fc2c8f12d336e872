/*
 * Holds one trace entry that can be serialized with kotlinx or flattened into an Android Parcel.
 * writeToParcel and the Parcel constructor must handle all eleven fields in the same order, and
 * Android rebuilds instances through CREATOR.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

// user trace 정보를 담는 data class

@Keep
@Serializable
data class UserTrace(
    val messageId: String?,
    val spaceId: String?,
    val spaceName: String?,
    val avatarConfig: List<String>?,
    val emojiId: String?,
    val text: String?,
    val image: String?,
    val timestamp: Long?,
    var liked: Boolean?,
    var userId: String?,
    var dressingSet: String?,
) : Parcelable {
    /**
     * Reads fields back in exactly the order writeToParcel wrote them, so one mismatch shifts
     * every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt() == 1,
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(messageId)
        parcel.writeString(spaceId)
        parcel.writeString(spaceName)
        parcel.writeStringList(avatarConfig)
        parcel.writeString(emojiId)
        parcel.writeString(text)
        parcel.writeString(image)
        // writeValue keeps a null timestamp null, unlike writeLong.
        parcel.writeValue(timestamp)
        // A null liked is written as 0, so it is read back as false, not null.
        parcel.writeInt(if (liked == true) 1 else 0)
        parcel.writeString(userId)
        parcel.writeString(dressingSet)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static field named CREATOR, so the companion keeps this name.
     */
    companion object CREATOR : Parcelable.Creator<UserTrace> {
        override fun createFromParcel(parcel: Parcel): UserTrace {
            return UserTrace(parcel)
        }

        override fun newArray(size: Int): Array<UserTrace?> {
            return arrayOfNulls(size)
        }
    }
}
