/*
 * Holds a publisher's profile fields and charm value, which can be serialized with
 * kotlinx.serialization or passed between Android components as a Parcelable. The parcel
 * constructor reads the fields in the same order that writeToParcel writes them.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
@kotlinx.serialization.Serializable
data class SocialPublishUser(
    val userId: String?,
    val nickname: String?,
    val avatar: String?,
    val uid: String?,
    var charmValue: Long = 0,
) : Parcelable {

    /**
     * Reads four nullable strings and then one long, matching writeToParcel; reordering either
     * side would shift every field into the wrong property.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(avatar)
        parcel.writeString(uid)
        parcel.writeLong(charmValue)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialPublishUser> {
        override fun createFromParcel(parcel: Parcel): SocialPublishUser {
            return SocialPublishUser(parcel)
        }

        override fun newArray(size: Int): Array<SocialPublishUser?> {
            return arrayOfNulls(size)
        }
    }
}
