/*
 * Carries an image message element's local path, remote URL, thumbnail URL and mutable width and
 * height, and moves it across a Parcel. The Parcel constructor must read the fields in exactly the
 * order writeToParcel writes them, or values land in the wrong properties.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IMMessageImage(
    val path: String?,
    val url: String?,
    val thumbUrl: String?,
    var width: Int?,
    var height: Int?,
) : IMMessageElem, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readValue(Int::class.java.classLoader) as? Int,
    )

    companion object CREATOR : Parcelable.Creator<IMMessageImage> {
        override fun createFromParcel(parcel: Parcel): IMMessageImage {
            return IMMessageImage(parcel)
        }

        override fun newArray(size: Int): Array<IMMessageImage?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(path)
        parcel.writeString(url)
        parcel.writeString(thumbUrl)
        // writeValue tags the type, so a null width or height reads back as null rather than 0,
        // and as? turns anything not an Int into null.
        parcel.writeValue(width)
        parcel.writeValue(height)
    }
}
