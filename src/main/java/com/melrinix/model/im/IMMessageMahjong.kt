/*
 * Wraps an optional IMMahjong as a message element that crosses a Parcel. writeToParcel and the
 * Parcel constructor pass that one nested Parcelable through in matching form.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class IMMessageMahjong(
    val mahjong: IMMahjong?,
) : IMMessageElem, Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readParcelable<IMMahjong>(IMMahjong::class.java.classLoader)
    )

    companion object CREATOR : Parcelable.Creator<IMMessageMahjong> {
        override fun createFromParcel(parcel: Parcel): IMMessageMahjong {
            return IMMessageMahjong(parcel)
        }

        override fun newArray(size: Int): Array<IMMessageMahjong?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class along with the data, and a null mahjong reads back as
        // null.
        dest.writeParcelable(mahjong, flags)
    }
}
