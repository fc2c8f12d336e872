/*
 * Describes a space and moves it between components by hand-written Parcelable, in a fixed field
 * order shared by writeToParcel and createFromParcel. Most fields are var, so screens can update a
 * SpaceInfo in place after it has been read. Nullable numbers and booleans go through writeValue
 * so null is kept. The two string lists use the platform's string-list calls. The channel id list
 * is turned into a LongArray for the parcel and back into a MutableList when read.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

/**
 * A space as the server sends it (querySpaceInfo, space lists) and as space cards carry it.
 */
@Keep
@Serializable
data class SpaceInfo(
    val spaceId: String?,
    val sid: String? = null,
    var spaceName: String? = null,
    var spaceIntro: String? = null,
    var spaceCover: String? = null,
    var ipAddr: String? = null,
    var city: String? = null,
    var province: String? = null,
    val adminUserId: String? = null,
    var adminNickname: String? = null,
    var adminAvatar: String? = null,
    var memberCount: Int? = null,
    val teamId: String? = null,
    var teamName: String? = null,
    var followStatus: Boolean? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var lastMessageImages: MutableList<String>? = null,
    var tags: MutableList<String>? = null,
    var heatValue: Int? = null,
    var rank: Int? = null,
    var serverId: Long? = null,
    var channelId: MutableList<Long>? = null,
    var timestamp: Long? = null,
    var serverActive: String? = null,
    /** Whether members may pose freely in the space (the space settings' switch). */
    var freePose: Boolean? = null,
) : Parcelable {

    /**
     * The write order must match the constructor argument order in createFromParcel exactly. Each
     * of the 26 fields is written once, and a change on one side needs the same change on the
     * other.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spaceId)
        parcel.writeString(sid)
        parcel.writeString(spaceName)
        parcel.writeString(spaceIntro)
        parcel.writeString(spaceCover)
        parcel.writeString(ipAddr)
        parcel.writeString(city)
        parcel.writeString(province)
        parcel.writeString(adminUserId)
        parcel.writeString(adminNickname)
        parcel.writeString(adminAvatar)
        // writeValue keeps a null count as null; writeInt could not.
        parcel.writeValue(memberCount)
        parcel.writeString(teamId)
        parcel.writeString(teamName)
        parcel.writeValue(followStatus)
        parcel.writeValue(longitude)
        parcel.writeValue(latitude)
        // writeStringList writes a null list as a marker that createStringArrayList reads back as
        // null, so null and an empty list stay distinct.
        parcel.writeStringList(lastMessageImages)
        parcel.writeStringList(tags)
        parcel.writeValue(heatValue)
        parcel.writeValue(rank)
        parcel.writeValue(serverId)
        // The list becomes a primitive LongArray before writeValue, which accepts long arrays but
        // not a List of Long. For example, [3, 7] is written as long[]{3, 7} and read back as the
        // MutableList [3, 7]; a null list stays null.
        parcel.writeValue(channelId?.toLongArray())
        parcel.writeValue(timestamp)
        parcel.writeString(serverActive)
        // freePose is written last, so it must also be read last.
        parcel.writeValue(freePose)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in the order writeToParcel writes them.
     */
    companion object CREATOR : Parcelable.Creator<SpaceInfo> {
        /**
         * Argument positions follow the write order; each readValue result is safe-cast, so a
         * value of an unexpected type becomes null instead of throwing.
         */
        override fun createFromParcel(parcel: Parcel): SpaceInfo {
            val loader = SpaceInfo::class.java.classLoader
            return SpaceInfo(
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
                parcel.readValue(loader) as? Int,
                parcel.readString(),
                parcel.readString(),
                parcel.readValue(loader) as? Boolean,
                parcel.readValue(loader) as? Double,
                parcel.readValue(loader) as? Double,
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
                parcel.readValue(loader) as? Int,
                parcel.readValue(loader) as? Int,
                parcel.readValue(loader) as? Long,
                (parcel.readValue(loader) as? LongArray)?.toMutableList(),
                parcel.readValue(loader) as? Long,
                parcel.readString(),
                parcel.readValue(loader) as? Boolean,
            )
        }

        /**
         * Used by the platform to size arrays when a list of spaces is read.
         */
        override fun newArray(size: Int): Array<SpaceInfo?> {
            return arrayOfNulls(size)
        }
    }
}
