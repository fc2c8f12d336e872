/*
 * Carries one scenic spot's name, image, coordinates, rating, address and ordering, and flattens
 * it into an Android Parcel so it can be passed between components. The secondary constructor
 * reads the values back in exactly the order writeToParcel writes them. CREATOR hands that
 * constructor to the framework.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import kotlin.jvm.JvmField

@Keep
data class ScenicMarker(
    val scenicId: String?,
    val scenicName: String?,
    val image: String?,
    val longitude: Double?,
    val latitude: Double?,
    val cascadeNum: Int?,
    val scenicDesc: String?,
    val scenicRating: Double?,
    val scenicAddr: String?,
    val scenicOrder: Int?
):Parcelable {
    /**
     * Reads must follow writeToParcel's order exactly: swapping two entries hands every later
     * value to the wrong field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readInt()
    ) {
    }

    // Null numeric values are written as 0 and read back as 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(scenicId)
        parcel.writeString(scenicName)
        parcel.writeString(image)
        parcel.writeDouble(longitude?:0.0)
        parcel.writeDouble(latitude?:0.0)
        parcel.writeInt(cascadeNum?:0)
        parcel.writeString(scenicDesc)
        parcel.writeDouble(scenicRating?:0.0)
        parcel.writeString(scenicAddr)
        parcel.writeInt(scenicOrder?:0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ScenicMarker> = object : Parcelable.Creator<ScenicMarker> {
            override fun createFromParcel(parcel: Parcel): ScenicMarker {
                return ScenicMarker(parcel)
            }

            override fun newArray(size: Int): Array<ScenicMarker?> {
                return arrayOfNulls(size)
            }
        }
    }

}
