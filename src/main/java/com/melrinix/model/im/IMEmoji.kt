/*
 * Holds one emoji entry made of text, id and url. kotlinx serialization can encode it, a Parcel
 * can carry it between Android components, and list adapters compare it with DiffUtil. Writing to
 * and reading from the Parcel must keep the same field order.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class IMEmoji(
    val text: String?,
    val emojiId: String?,
    val url: String?
) : Parcelable {
    /**
     * Reads the three strings in the order writeToParcel writes them; swapping either side would
     * put each value into the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(text)
        dest.writeString(emojiId)
        dest.writeString(url)
    }

    /**
     * 0 means the parceled data holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** DIFF_CALLBACK as the Java list adapters read it: Companion.getDiffCallback(). */
        val diffCallback get() = DIFF_CALLBACK
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMEmoji> {
            override fun createFromParcel(parcel: Parcel): IMEmoji {
                return IMEmoji(parcel)
            }

            override fun newArray(size: Int): Array<IMEmoji?> {
                return arrayOfNulls(size)
            }
        }

        // Items are matched by emojiId, contents by full equality.
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<IMEmoji>() {
            override fun areContentsTheSame(
                oldItem: IMEmoji,
                newItem: IMEmoji
            ): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(
                oldItem: IMEmoji,
                newItem: IMEmoji
            ): Boolean {
                // Two emojis that both have a null emojiId count as the same item.
                return oldItem.emojiId == newItem.emojiId
            }
        }
    }
}
