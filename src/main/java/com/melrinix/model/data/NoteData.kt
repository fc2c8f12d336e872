/*
 * NoteData carries one published note (text, images, location, counts, audio) between Android
 * components as a Parcelable and is marked for kotlinx serialization. The parcel constructor reads
 * fields in exactly the order writeToParcel writes them, so a new constructor field must go at the
 * same position in both. DIFF_CALLBACK matches list items by noteId and picks either a
 * follow-status payload or a full rebind. Body properties such as publisherAlias, publisher and
 * isLiked are outside the primary constructor, so data-class equals and copy ignore them and the
 * parcel does not carry them.
 */
package com.melrinix.model.data

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@SuppressLint("UnsafeOptInUsageError")
@Keep
data class NoteData(
    val noteId: String?,
    val text: String?,
    val image: String?,
    val images: List<String>?,
    val pubUserId: String?,
    var likedCount: Int?,
    var commentCount: Int?,
    val province: String?,
    val address: String?,
    val area: String?,
    val city: String?,
    val timestamp: Long?,
    val avatarConfig: List<String>?,
    val emojiId: String?,
    val ipLocation:String?,
    var relation:String?=null,
    //voicePlay
    val audioUrl: String?,
    val audioDuration: Long?,
    val audioText: String?,
    val aigcAvatarTaskId: String?
) : Parcelable {
    /**
     * Excluded from data-class equals, so areContentsTheSame compares it separately.
     */
    var publisherAlias: String? = null
    var publisher: SocialPublishUser? = null
    var isLiked: Boolean = false

    /** isLiked under the name the note lists and repositories set it by. */
    var liked: Boolean
        get() = isLiked
        /**
         * Kotlin already names isLiked's setter setLiked, so this setter is renamed to avoid a
         * clashing JVM signature.
         */
        @JvmName("setLikedValue") set(value) {
            isLiked = value
        }

    /**
     * Nullable Int and Long fields go through readValue, so a null written by writeValue comes
     * back as null, and as? yields null instead of throwing on an unexpected type.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString(),
        parcel.readString(),
    )

    /**
     * Boxed nullable numbers use writeValue because writeInt and writeLong cannot carry null; body
     * properties are not written, so the receiver sees their defaults.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(noteId)
        dest.writeString(text)
        dest.writeString(image)
        dest.writeStringList(images)
        dest.writeString(pubUserId)
        dest.writeValue(likedCount)
        dest.writeValue(commentCount)
        dest.writeString(province)
        dest.writeString(address)
        dest.writeString(area)
        dest.writeString(city)
        dest.writeValue(timestamp)
        dest.writeStringList(avatarConfig)
        dest.writeString(emojiId)
        dest.writeString(ipLocation)
        dest.writeString(relation)
        dest.writeString(audioUrl)
        dest.writeValue(audioDuration)
        dest.writeString(audioText)
        dest.writeString(aigcAvatarTaskId)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NoteData> = object : Parcelable.Creator<NoteData> {
            override fun createFromParcel(parcel: Parcel): NoteData = NoteData(parcel)
            override fun newArray(size: Int): Array<NoteData?> = arrayOfNulls(size)
        }

        /** DIFF_CALLBACK under the name NoteCardAdapter calls. */
        fun diffCallback(): DiffUtil.ItemCallback<NoteData> = DIFF_CALLBACK

        val DIFF_CALLBACK: DiffUtil.ItemCallback<NoteData> = object : DiffUtil.ItemCallback<NoteData>() {
            // Two notes equal in every constructor field but with aliases "A" and "B" compare
            // false, so the row is rebound.
            override fun areContentsTheSame(oldItem: NoteData, newItem: NoteData): Boolean =
                oldItem == newItem && oldItem.publisherAlias == newItem.publisherAlias

            override fun areItemsTheSame(oldItem: NoteData, newItem: NoteData): Boolean =
                oldItem.noteId == newItem.noteId

            // A relation change yields a follow-status-only payload; null, as for an alias change,
            // asks for a full rebind, which also shows the new alias.
            override fun getChangePayload(oldItem: NoteData, newItem: NoteData): Any? {
                // Relation going from "none" to "follow" with the same alias returns the payload;
                // if the alias changed too, null forces a full rebind.
                if (oldItem.relation != newItem.relation && oldItem.publisherAlias == newItem.publisherAlias) {
                    return NoteCardFollowStatusPayload(false)
                }
                return null
            }
        }
    }
}
