/*
 * Describes a web link preview as a message element that both kotlinx serialization and Android
 * Parcels can carry.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import kotlinx.serialization.Serializable

@Serializable
@Keep
data class IMWebData(
    val title: String?,
    val text: String?,
    val image: String?,
    val link: String?
) : Parcelable, IMMessageElem {
    /**
     * Reads the fields in writeToParcel's order; a null title comes back as an empty string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * This order must match the Parcel constructor, or values land in the wrong fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(text)
        dest.writeString(image)
        dest.writeString(link)
    }

    companion object CREATOR : Parcelable.Creator<IMWebData> {
        override fun createFromParcel(parcel: Parcel): IMWebData {
            return IMWebData(parcel)
        }

        override fun newArray(size: Int): Array<IMWebData?> {
            return arrayOfNulls(size)
        }
    }

}
