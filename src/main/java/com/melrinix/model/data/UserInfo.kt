/*
 * Holds a user's profile and moves it across Parcel boundaries, with badges encoded as a JSON
 * string inside the parcel. mbti and images are body properties rather than constructor
 * parameters. They are set after construction and parcelled after the constructor fields. Because
 * of that, the data-class equals, hashCode, copy and toString ignore them. The companion also
 * supplies a DiffUtil callback for list adapters, keyed by userId and compared by data-class
 * equality.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json

/**
 * A user's profile as the server sends it (queryUserInfo, createUserInfo, search results) and as
 * IM cards carry it. mbti and images are filled after construction.
 */
@Keep
@Serializable
data class UserInfo(
    val userId: String?,
    var nickname: String?,
    var birthday: String?,
    var signature: String?,
    var avatar: String?,
    var gender: String?,
    var timestamp: Long?,
    var charmValue: Long?,
    val uid: String?,
    var wealthLevel: Int?,
    var ipLocation: String? = null,
    var badges: List<BadgeSeriesNode>? = null,
) : Parcelable {

    /**
     * As a body property, mbti is not part of equals or copy. Two users differing only here
     * compare equal, and copy() drops it back to null.
     */
    var mbti: String? = null

    /**
     * Same as mbti: outside equals and copy, and written last in the parcel.
     */
    var images: List<String>? = null

    /**
     * The order here must match createFromParcel: the twelve constructor fields first, then mbti,
     * then images.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(nickname)
        parcel.writeString(birthday)
        parcel.writeString(signature)
        parcel.writeString(avatar)
        parcel.writeString(gender)
        parcel.writeValue(timestamp)
        parcel.writeValue(charmValue)
        parcel.writeString(uid)
        parcel.writeValue(wealthLevel)
        parcel.writeString(ipLocation)
        // Badges are stored as JSON text. A null list writes a null string and reads back as null,
        // while an empty list writes "[]" and reads back as an empty list.
        parcel.writeString(badges?.let { Json.encodeToString(ListSerializer(BadgeSeriesNode.serializer()), it) })
        parcel.writeString(mbti)
        parcel.writeStringList(images)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /**
         * Reads the fields in the order writeToParcel writes them.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<UserInfo> {
            // The class loaders passed to readValue have no effect on these boxed primitives; the
            // value's type tag decides what is read.
            override fun createFromParcel(parcel: Parcel): UserInfo {
                return UserInfo(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readValue(Long::class.java.classLoader) as? Long,
                    parcel.readValue(Long::class.java.classLoader) as? Long,
                    parcel.readString(),
                    parcel.readValue(Int::class.java.classLoader) as? Int,
                    parcel.readString(),
                    parcel.readString()?.let { Json.decodeFromString(ListSerializer(BadgeSeriesNode.serializer()), it) },
                ).apply {
                    // The body properties are assigned inside apply, after the constructor fields.
                    // This matches their position at the end of writeToParcel.
                    mbti = parcel.readString()
                    // createStringArrayList returns null for a list written as null, so images
                    // stays null in that case.
                    images = parcel.createStringArrayList()
                }
            }

            override fun newArray(size: Int): Array<UserInfo?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * One shared instance serves every adapter that calls getDiffCallback.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<UserInfo> =
            object : DiffUtil.ItemCallback<UserInfo>() {
                override fun areContentsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
                    // Uses data-class equality, so an update that changes only mbti or images is
                    // not detected as a content change.
                    return oldItem == newItem
                }

                override fun areItemsTheSame(oldItem: UserInfo, newItem: UserInfo): Boolean {
                    // Matches items by userId alone; two users with null ids count as the same
                    // item.
                    return oldItem.userId == newItem.userId
                }
            }

        fun getDiffCallback(): DiffUtil.ItemCallback<UserInfo> {
            return DIFF_CALLBACK
        }
    }
}
