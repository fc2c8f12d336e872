/*
 * Represents a message element with no payload: writeToParcel writes nothing and the Parcel
 * constructor reads nothing, keeping both sides aligned at zero bytes.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public final class IMMessageUnknown implements IMMessageElem {
    public static final UnknownCreator CREATOR = new UnknownCreator();

    public static final class UnknownCreator implements Parcelable.Creator<IMMessageUnknown> {
        public UnknownCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageUnknown createFromParcel(Parcel source) {
            return new IMMessageUnknown(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageUnknown[] newArray(int size) {
            return new IMMessageUnknown[size];
        }
    }

    /**
     * Without an equals override, instances compare by identity.
     */
    public IMMessageUnknown() {
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    /**
     * Reads nothing because writeToParcel wrote nothing; any read here would consume data
     * belonging to the next value in the Parcel.
     */
    public IMMessageUnknown(Parcel parcel) {
        this();
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
    }
}
