/*
 * Wraps a SocialInteractionData with an id, a type, a timestamp and a viewed flag so the whole
 * record can be passed through Android parcels.
 */
package com.melrinix.model.data

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep

@Keep
data class SocialInteractionOutput (
    val socialId :String?,
    val socialType: String?,
    val socialData: SocialInteractionData?,
    var timestamp: Long?,
    var isViewed: Boolean?
): Parcelable {
    /**
     * readValue returns null when null was written, so a missing timestamp survives the round
     * trip, while isViewed is rebuilt from an int and never comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(SocialInteractionData::class.java.classLoader),
        parcel.readValue(Long::class.java.classLoader) as? Long,
        parcel.readInt() == 1) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(socialId)
        parcel.writeString(socialType)
        parcel.writeParcelable(socialData, flags)
        parcel.writeValue(timestamp)
        // Null and false both become 0, so a null isViewed is read back as false.
        parcel.writeInt(if (isViewed == true) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SocialInteractionOutput> {
        override fun createFromParcel(parcel: Parcel): SocialInteractionOutput {
            return SocialInteractionOutput(parcel)
        }

        override fun newArray(size: Int): Array<SocialInteractionOutput?> {
            return arrayOfNulls(size)
        }
    }
}
