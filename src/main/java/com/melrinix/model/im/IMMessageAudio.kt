/*
 * Holds an audio message element (local path, remote url, duration and text) and parcels it so it
 * can travel as an IMMessage's elem. Writing and reading follow the same four-field order, and the
 * nested creator, exposed as the static CREATOR, rebuilds an instance from a Parcel.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable

data class IMMessageAudio(
    val path: String?,
    val url: String?,
    var duration: Long?,
    var text: String?
) : IMMessageElem {
    companion object {
        @JvmField
        val CREATOR = AudioMessageCreator()
    }

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readString()
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(path)
        dest.writeString(url)
        // writeValue stores a type tag with the value, so a null duration survives the round trip.
        dest.writeValue(duration)
        dest.writeString(text)
    }

    class AudioMessageCreator : Parcelable.Creator<IMMessageAudio> {
        override fun createFromParcel(parcel: Parcel): IMMessageAudio {
            return IMMessageAudio(parcel)
        }

        override fun newArray(size: Int): Array<IMMessageAudio?> {
            return arrayOfNulls(size)
        }
    }
}
