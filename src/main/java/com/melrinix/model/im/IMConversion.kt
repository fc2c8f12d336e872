/*
 * Holds one conversation entry for a list, with its identity, display fields, unread and
 * last-message data, and its pin, mute and presence flags. Instances order themselves through
 * compareTo by pin state first and then by orderKey. The companion's DiffUtil callback lets a list
 * adapter match rows by conversionId and redraw a row when any constructor property differs.
 * Parcelable support sends the object through a Parcel, and writeToParcel and the Parcel
 * constructor walk the same fields in the same order.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class IMConversion(
    val conversionType: ConversionType,
    val conversionId: String,
    var userId: String?,
    var groupId: String?,
    var conversionName: String?,
    var conversionLogo: String?,
    var unreadCount: Int = 0,
    var lastMessageText: String?,
    var lastMessageTimestamp: Long?,
    var groupAtInfoList: List<String>?,
    var draftText: String?,
    var isPinned: Boolean = false,
    var isMute: Boolean = false,
    var orderKey: Long = 0L,
    var markList: List<Int>?,
    var conversationGroupList: List<String>?,
    var gender: String?,
    var wealthLevel: Int?,
    var friendAlias: String? = null,
    var roomId: String? = null,
    var inGame: Boolean = false,
    var inRoom: Boolean = false
) : Comparable<IMConversion>, Parcelable {
    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<IMConversion> {
            override fun createFromParcel(parcel: Parcel): IMConversion {
                return IMConversion(parcel)
            }

            override fun newArray(size: Int): Array<IMConversion?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Rows count as the same item when their conversionIds match. Contents are compared with
         * the data class equals, so a change in any constructor property, such as unreadCount or
         * draftText, causes a rebind.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<IMConversion> = object : DiffUtil.ItemCallback<IMConversion>() {
            override fun areContentsTheSame(oldItem: IMConversion, newItem: IMConversion): Boolean {
                return oldItem == newItem
            }

            override fun areItemsTheSame(oldItem: IMConversion, newItem: IMConversion): Boolean {
                return oldItem.conversionId == newItem.conversionId
            }
        }

        val diffCallback: DiffUtil.ItemCallback<IMConversion>
            get() = DIFF_CALLBACK
    }

    /**
     * Pinned conversations sort ahead of unpinned ones, and within the same pin state a larger
     * orderKey sorts first. For example, two unpinned items with orderKey 200 and 100 give -1 for
     * the first, so it comes earlier. A pinned item with orderKey 5 still comes before both.
     */
    override fun compareTo(other: IMConversion): Int {
        if (isPinned && !other.isPinned) {
            return -1
        }

        if (!isPinned && other.isPinned) {
            return 1
        }

        return if (orderKey > other.orderKey) {
            -1
        } else if (orderKey < other.orderKey) {
            1
        } else {
            // Equal pin state and equal orderKey return 0, so a stable sort keeps these two in
            // their existing relative order.
            0
        }
    }

    /**
     * Write order must match the Parcel constructor's read order field for field. roomId, inGame
     * and inRoom are written after friendAlias.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(conversionType.name)
        parcel.writeString(conversionId)
        parcel.writeString(userId)
        parcel.writeString(groupId)
        parcel.writeString(conversionName)
        parcel.writeString(conversionLogo)
        parcel.writeInt(unreadCount)
        parcel.writeString(lastMessageText)
        // writeValue tags the value with its type, so a null timestamp survives the round trip and
        // the reader gets null back.
        parcel.writeValue(lastMessageTimestamp)
        parcel.writeStringList(groupAtInfoList)
        parcel.writeString(draftText)
        // Booleans travel as a single byte, 1 or 0. The reader treats any nonzero byte as true.
        parcel.writeByte(if (isPinned) 1 else 0)
        parcel.writeByte(if (isMute) 1 else 0)
        parcel.writeLong(orderKey)
        // A null markList writes a null array, which createIntArray reads back as null. Otherwise
        // the List<Int> is unboxed into an IntArray.
        parcel.writeIntArray(markList?.toIntArray())
        parcel.writeStringList(conversationGroupList)
        parcel.writeString(gender)
        // A null wealthLevel is written as 0, so it comes back as 0 rather than null.
        parcel.writeInt(wealthLevel ?: 0)
        parcel.writeString(friendAlias)
        parcel.writeString(roomId)
        parcel.writeByte(if (inGame) 1 else 0)
        parcel.writeByte(if (inRoom) 1 else 0)
    }

    /**
     * No file descriptors are written, so the contents mask is 0.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. A missing type name falls
     * back to valueOf("NONE"), which throws if no constant has that name.
     */
    constructor(parcel: Parcel) : this(
        conversionType = ConversionType.valueOf(parcel.readString() ?: "NONE"),
        conversionId = parcel.readString() ?: "",
        userId = parcel.readString(),
        groupId = parcel.readString(),
        conversionName = parcel.readString(),
        conversionLogo = parcel.readString(),
        unreadCount = parcel.readInt(),
        lastMessageText = parcel.readString(),
        lastMessageTimestamp = parcel.readValue(Long::class.java.classLoader) as? Long,
        groupAtInfoList = parcel.createStringArrayList(),
        draftText = parcel.readString(),
        isPinned = parcel.readByte() != 0.toByte(),
        isMute = parcel.readByte() != 0.toByte(),
        orderKey = parcel.readLong(),
        markList = parcel.createIntArray()?.toList(),
        conversationGroupList = parcel.createStringArrayList(),
        gender = parcel.readString(),
        wealthLevel = parcel.readInt(),
        friendAlias = parcel.readString(),
        roomId = parcel.readString(),
        inGame = parcel.readByte() != 0.toByte(),
        inRoom = parcel.readByte() != 0.toByte(),
    )
}
