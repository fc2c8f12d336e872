/*
 * Carries an asset id and room id, serializable by kotlinx.serialization and passable between
 * Android components as a Parcelable.
 */
package com.melrinix.model.im

import android.os.Parcel
import android.os.Parcelable

import kotlinx.serialization.Serializable

import androidx.annotation.Keep

@Keep
@Serializable
data class IMMahjong(val assetId: String, val roomId: String) : Parcelable {
    /**
     * Reads assetId then roomId, the order writeToParcel writes them; a null read becomes an empty
     * string.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "") {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(assetId)
        dest.writeString(roomId)
    }

    /**
     * Zero reports no file descriptors in the contents.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<IMMahjong> {
        override fun createFromParcel(parcel: Parcel): IMMahjong {
            return IMMahjong(parcel)
        }

        override fun newArray(size: Int): Array<IMMahjong?> {
            return arrayOfNulls(size)
        }
    }
}
