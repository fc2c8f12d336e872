/*
 * Holds one SpaceInfo as a message element that compares and hashes by that value and travels
 * through a Parcel. Parcelling writes spaceInfo as a single Parcelable; unparcelling goes through
 * CREATOR into the Parcel constructor, which reads one Parcelable with the SpaceInfo class loader,
 * so the read and write sides must stay aligned.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinix.model.data.SpaceInfo;

import java.util.Objects;

public final class IMMessageSpaceCard implements IMMessageElem {
    /**
     * Kept public, static and named CREATOR, because Android locates it by that name when reading
     * this type from a Parcel.
     */
    public static final SpaceCardCreator CREATOR = new SpaceCardCreator();
    public final SpaceInfo spaceInfo;

    public IMMessageSpaceCard(SpaceInfo spaceInfo) {
        this.spaceInfo = spaceInfo;
    }

    public final SpaceInfo component1() {
        return this.spaceInfo;
    }

    public final IMMessageSpaceCard copy(SpaceInfo spaceInfo) {
        return new IMMessageSpaceCard(spaceInfo);
    }

    public final SpaceInfo getSpaceInfo() {
        return this.spaceInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMMessageSpaceCard)) {
            return false;
        }
        IMMessageSpaceCard other = (IMMessageSpaceCard) o;
        // Equality depends only on spaceInfo; a null on both sides counts as equal.
        if (!Objects.equals(this.spaceInfo, other.spaceInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        SpaceInfo value = this.spaceInfo;
        // Yields 0 for a null spaceInfo, otherwise delegates to SpaceInfo's hashCode.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessageSpaceCard(spaceInfo=" + this.spaceInfo + ")";
    }

    public static final class SpaceCardCreator implements Parcelable.Creator<IMMessageSpaceCard> {
        public SpaceCardCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageSpaceCard createFromParcel(Parcel source) {
            return new IMMessageSpaceCard(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageSpaceCard[] newArray(int size) {
            return new IMMessageSpaceCard[size];
        }
    }

    public IMMessageSpaceCard(Parcel parcel) {
        // A null written out comes back as null here.
        this((SpaceInfo) parcel.readParcelable(SpaceInfo.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.spaceInfo, flags);
    }
}
