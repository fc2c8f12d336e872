/*
 * Holds an instant-messaging friend record that can be passed between Android components as a
 * Parcelable and compared in RecyclerView lists through DiffUtil. The Parcel constructor and
 * writeToParcel must use the same field order, and only the primary-constructor properties travel
 * through the Parcel.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import com.melrinix.model.data.BadgeSeriesNode
import kotlinx.serialization.Serializable

/**
 * 即时通讯模块的好友Bean
 */

@Keep
@Serializable
data class IMFriend(
    val userId: String, //用户Id

    var alias: String?, //备注

    var userName: String?, //昵称

    var userAvatar: String?, //头像

    var gender: String?,  //性别

    var birthday: String?, //出生日期

    var signature: String?, //个人签名

    var isShow: Boolean = false,

    var isChecked: Boolean = false,

    var wealthLevel: Int = 0,   //用户财富等级

    var ipLocation: String? = null //用户IP属地
) : Parcelable {

    // 不参与 equals/hashCode/toString/copy，也不写入 Parcel
    var firstPinyin: Char? = null

    /**
     * Declared in the class body, so, like firstPinyin, it is left out of equals, copy and the
     * Parcel, and is null after unparceling.
     */
    var badges: List<BadgeSeriesNode>? = null

    /**
     * Reads in the same order writeToParcel writes; a null userId becomes an empty string, and a
     * nonzero byte means true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString().orEmpty(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(alias)
        parcel.writeString(userName)
        parcel.writeString(userAvatar)
        parcel.writeString(gender)
        parcel.writeString(birthday)
        parcel.writeString(signature)
        // Booleans go out as one byte, for example isShow true writes 1.
        parcel.writeByte(if (isShow) 1 else 0)
        parcel.writeByte(if (isChecked) 1 else 0)
        parcel.writeInt(wealthLevel)
        parcel.writeString(ipLocation)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        /** DIFF_CALLBACK as the Java list adapters read it: Companion.getDiffCallback(). */
        val diffCallback get() = DIFF_CALLBACK

        /**
         * JvmField exposes CREATOR as a static field so Android can find it when rebuilding the
         * object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<IMFriend> = object : Parcelable.Creator<IMFriend> {
            override fun createFromParcel(parcel: Parcel): IMFriend {
                return IMFriend(parcel)
            }

            override fun newArray(size: Int): Array<IMFriend?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Items match by userId; contents use data-class equality, so toggling isChecked triggers
         * a rebind but a change only to badges or firstPinyin does not.
         */
        val DIFF_CALLBACK: DiffUtil.ItemCallback<IMFriend> = object : DiffUtil.ItemCallback<IMFriend>() {
            override fun areItemsTheSame(oldItem: IMFriend, newItem: IMFriend): Boolean {
                return oldItem.userId == newItem.userId
            }

            override fun areContentsTheSame(oldItem: IMFriend, newItem: IMFriend): Boolean {
                return oldItem == newItem
            }

        }
    }

}
