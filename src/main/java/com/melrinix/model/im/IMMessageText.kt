/*
 * Plain-text message element that crosses a Parcel as a single nullable string.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IMMessageText(
    val text: String?
) : IMMessageElem, Parcelable {
    /**
     * Reads the one string that writeToParcel wrote, keeping null as null.
     */
    constructor(parcel: Parcel) : this(parcel.readString())

    companion object CREATOR : Parcelable.Creator<IMMessageText> {
        override fun createFromParcel(parcel: Parcel): IMMessageText {
            return IMMessageText(parcel)
        }

        override fun newArray(size: Int): Array<IMMessageText?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The text is the whole Parcel layout, so any added field must be read back in the same
        // order.
        parcel.writeString(text)
    }
}
