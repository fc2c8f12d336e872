/*
 * Carries a target user id and relation, and implements Parcelable so it can be passed in a Bundle
 * or Intent.
 */
package com.melrinix.model.data.follow

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class FollowResponse(
    val targetUserId: String? = null,
    val relation: String? = null,
): Parcelable {
    /**
     * Reads must follow the order writeToParcel writes, id then relation; swapping either side
     * mixes the two values.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(targetUserId)
        parcel.writeString(relation)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FollowResponse> {
        override fun createFromParcel(parcel: Parcel): FollowResponse {
            return FollowResponse(parcel)
        }

        override fun newArray(size: Int): Array<FollowResponse?> {
            return arrayOfNulls(size)
        }
    }
}
