/*
 * Carries a room member across Parcel boundaries with a hand-written Parcelable. writeToParcel and
 * createFromParcel must list the fields in the same order and with matching calls. Strings use
 * writeString/readString, while the nullable Int, Long and Boolean fields use writeValue/readValue
 * so that null survives the round trip.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A member of a voice room, as the room socket's join and leave events and the member list carry
 * it.
 */
@Keep
@Serializable
data class RoomMember(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val frame: String? = null,
    val micIndex: Int? = null,
    val joinTime: Long? = null,
    val role: String? = null,
    val extra: String? = null,
    val uid: String? = null,
    val charmValue: Long? = null,
    val wealthLevel: Int? = null,
    val isInMic: Boolean? = null,
    val joinTail: String? = null,
) : Parcelable {

    /**
     * The write order is the contract createFromParcel reads back. Adding, removing or reordering
     * a field means changing both places the same way, or every later field is read misaligned.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(frame)
        // writeValue records a type tag with the value, so a null micIndex comes back as null
        // rather than 0.
        parcel.writeValue(micIndex)
        parcel.writeValue(joinTime)
        parcel.writeString(role)
        parcel.writeString(extra)
        parcel.writeString(uid)
        parcel.writeValue(charmValue)
        parcel.writeValue(wealthLevel)
        parcel.writeValue(isInMic)
        parcel.writeString(joinTail)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<RoomMember> {
        override fun createFromParcel(parcel: Parcel): RoomMember {
            // The class loader is passed to readValue; for these boxed primitives the type tag
            // alone decides what is read.
            val loader = RoomMember::class.java.classLoader
            return RoomMember(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as? Int,
                parcel.readValue(loader) as? Long,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as? Long,
                parcel.readValue(loader) as? Int,
                parcel.readValue(loader) as? Boolean,
                parcel.readString(),
            )
        }

        /**
         * Used by the platform to size arrays when a list of members is read.
         */
        override fun newArray(size: Int): Array<RoomMember?> {
            return arrayOfNulls(size)
        }
    }
}
