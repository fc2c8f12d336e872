/*
 * Holds a notification message element with its type, server extension, target IDs, ban flag, team
 * and target users, and parcels it field by field. The Parcel constructor reads in the same order
 * that writeToParcel writes, and uses the typed read overloads on API 33 and later. type is the
 * only non-null field.
 */
package com.melrinix.model.im

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import com.melrinix.model.data.UserInfo

@Keep
data class IMMessageNotification(
    val type: IMMessageNotificationType,
    val serverExtension: String?,
    val targetIds: List<String>?,
    val chatBanned: Boolean?,
    val teamInfo: IMTeam?,
    var targetUser: List<UserInfo>?
) : IMMessageElem, Parcelable {
    // Android 13 (API 33) added the type-safe readParcelable/readParcelableList overloads
    constructor(parcel: Parcel) : this(
        IMMessageNotificationType.valueOf(parcel.readString() ?: ""),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readValue(Boolean::class.java.classLoader) as? Boolean,
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelable(IMTeam::class.java.classLoader, IMTeam::class.java)
        } else {
            parcel.readParcelable<IMTeam>(IMTeam::class.java.classLoader)
        },
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            parcel.readParcelableList(ArrayList<UserInfo>(), UserInfo::class.java.classLoader, UserInfo::class.java)
        } else {
            parcel.readParcelableList(ArrayList<UserInfo>(), UserInfo::class.java.classLoader)
        }
    )

    companion object CREATOR : Parcelable.Creator<IMMessageNotification> {
        override fun createFromParcel(parcel: Parcel): IMMessageNotification {
            return IMMessageNotification(parcel)
        }

        override fun newArray(size: Int): Array<IMMessageNotification?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum travels by name, and valueOf throws IllegalArgumentException on any name that
        // matches no constant, so both sides need the same constants.
        parcel.writeString(type.name)
        parcel.writeString(serverExtension)
        parcel.writeStringList(targetIds)
        parcel.writeValue(chatBanned)
        parcel.writeParcelable(teamInfo, flags)
        // On reading, the users fill a new ArrayList, so a null targetUser reads back as an empty
        // list rather than null.
        parcel.writeParcelableList(targetUser, flags)
    }
}
