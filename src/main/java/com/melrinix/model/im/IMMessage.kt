/*
 * Carries one chat message between Android components by flattening it into a Parcel and
 * rebuilding it from one. A Parcel is read strictly in sequence with no field names, so
 * writeToParcel and the Parcel constructor must handle the same fields in the same order with
 * matching types. The companion CREATOR is what the platform calls to reach that constructor. Enum
 * fields travel as their names, booleans as single bytes, and the element payload as a nested
 * Parcelable.
 */
package com.melrinix.model.im

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

data class IMMessage(
    val messageId: String?,
    var messageType: ConversionType?,
    var messageUuid: String?,
    var conversionId: String?,
    var sendNickname: String?,
    var sendFriendName: String?,
    var sendFaceUrl: String?,
    var sendId: String?,
    var targetId: String?,
    var targetNickname: String?,
    var status: MessageStatus?,
    var time: Long,
    var isRead: Boolean,
    var isSelf: Boolean,
    var elemType: ElemType,
    var elem: IMMessageElem?,
    var customMap: String?
) : Parcelable {
    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<IMMessage> {
            override fun createFromParcel(parcel: Parcel): IMMessage {
                return IMMessage(parcel)
            }

            override fun newArray(size: Int): Array<IMMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Each read takes the next value in the Parcel, so one read out of order shifts every field
     * after it.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()?.let { ConversionType.valueOf(it) },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()?.let { MessageStatus.valueOf(it) },
        parcel.readLong(),
        parcel.readByte().toInt() != 0,
        parcel.readByte().toInt() != 0,
        ElemType.valueOf(parcel.readString() ?: ""),
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // API 33 and later use the typed overload; older versions only have the untyped call.
            parcel.readParcelable(IMMessageElem::class.java.classLoader, IMMessageElem::class.java)
        } else {
            parcel.readParcelable<IMMessageElem>(IMMessageElem::class.java.classLoader)
        },
        parcel.readString()
    ) {
    }

    /**
     * Zero declares that the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(messageId)
        // Same order as the Parcel constructor reads: type before uuid
        dest.writeString(messageType?.toString())
        dest.writeString(messageUuid)
        dest.writeString(conversionId)
        dest.writeString(sendNickname)
        dest.writeString(sendFriendName)
        dest.writeString(sendFaceUrl)
        dest.writeString(sendId)
        dest.writeString(targetId)
        dest.writeString(targetNickname)
        // The constructor turns this back with valueOf, so the string written must be the
        // constant's name.
        dest.writeString(status?.toString())
        dest.writeLong(time)
        // Booleans are stored as a byte, 1 or 0; reading treats any nonzero byte as true.
        dest.writeByte(if (isRead) 1 else 0)
        dest.writeByte(if (isSelf) 1 else 0)
        dest.writeString(elemType.toString())
        // writeParcelable records the concrete class, for example IMMessageAudio, so the reader
        // can rebuild it; a null elem reads back as null.
        dest.writeParcelable(elem, flags)
        dest.writeString(customMap)
    }
}
