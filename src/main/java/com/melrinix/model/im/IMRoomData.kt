/*
 * Describes a voice room carried as an IM card message and parcelled by hand, in a fixed field
 * order shared by writeToParcel and createFromParcel. The room's owner is a nested UserInfo,
 * written with writeParcelable and read with UserInfo's class loader. The non-null locked flag is
 * written as an int. Nullable numbers and booleans go through writeValue so null survives.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melrinix.model.data.UserInfo
import kotlinx.serialization.Serializable

/**
 * A voice room shared as an IM card (the room card message's payload).
 */
@Keep
@Serializable
data class IMRoomData(
    val roomId: String?,
    val title: String?,
    val announcement: String?,
    val rid: String?,
    val userId: String?,
    val chatRoomId: Long?,
    val memberCount: Long?,
    val agoraChannelId: Long?,
    val templateId: String?,
    val templateName: String?,
    val owner: UserInfo?,
    val gamePlay: String?,
    val locked: Boolean,
    val password: String? = null,
    val favorited: Boolean? = null,
) : IMMessageElem {

    /**
     * The write order must match the constructor argument order in createFromParcel, and both
     * sides must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(roomId)
        parcel.writeString(title)
        parcel.writeString(announcement)
        parcel.writeString(rid)
        parcel.writeString(userId)
        parcel.writeValue(chatRoomId)
        parcel.writeValue(memberCount)
        parcel.writeValue(agoraChannelId)
        parcel.writeString(templateId)
        parcel.writeString(templateName)
        // writeParcelable also accepts a null owner and writes a marker that readParcelable turns
        // back into null.
        parcel.writeParcelable(owner, flags)
        parcel.writeString(gamePlay)
        // Because locked is a non-null Boolean, it is written as 1 or 0 with writeInt instead of
        // writeValue.
        parcel.writeInt(if (locked) 1 else 0)
        parcel.writeString(password)
        parcel.writeValue(favorited)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<IMRoomData> {
        /**
         * Each read takes the same position as its write. A mismatch in count or type would shift
         * every field that follows.
         */
        override fun createFromParcel(parcel: Parcel): IMRoomData {
            val loader = IMRoomData::class.java.classLoader
            return IMRoomData(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as? Long,
                parcel.readValue(loader) as? Long,
                parcel.readValue(loader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(UserInfo::class.java.classLoader),
                parcel.readString(),
                parcel.readInt() == 1,
                parcel.readString(),
                parcel.readValue(loader) as? Boolean,
            )
        }

        /**
         * Used by the platform to size arrays when a list of room cards is read.
         */
        override fun newArray(size: Int): Array<IMRoomData?> {
            return arrayOfNulls(size)
        }
    }
}
