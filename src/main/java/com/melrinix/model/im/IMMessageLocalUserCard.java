/*
 * Wraps one IMFriend as a message element that supports value equality, hashing and transport
 * through a Parcel. CREATOR builds instances by passing the Parcel to the Parcel constructor,
 * which reads the single Parcelable that writeToParcel wrote; adding a field means updating both
 * methods in the same order.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinix.model.data.UserInfo;

import java.util.Objects;

public final class IMMessageLocalUserCard implements IMMessageElem {
    /**
     * Must remain a public static field named CREATOR for Android to unparcel this type.
     */
    public static final LocalUserCardCreator CREATOR = new LocalUserCardCreator();
    public final IMFriend friend;

    public IMMessageLocalUserCard(IMFriend friend) {
        this.friend = friend;
    }

    public final IMFriend component1() {
        return this.friend;
    }

    public final IMMessageLocalUserCard copy(IMFriend friend) {
        return new IMMessageLocalUserCard(friend);
    }

    public final IMFriend getFriend() {
        return this.friend;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMMessageLocalUserCard)) {
            return false;
        }
        IMMessageLocalUserCard other = (IMMessageLocalUserCard) o;
        // Only the wrapped friend is compared, so identical friends in different wrappers make
        // equal cards.
        if (!Objects.equals(this.friend, other.friend)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        IMFriend value = this.friend;
        // Returning 0 for a null friend matches equals, where two null friends compare equal.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessageLocalUserCard(userInfo=" + this.friend + ")";
    }

    public static final class LocalUserCardCreator implements Parcelable.Creator<IMMessageLocalUserCard> {
        public LocalUserCardCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageLocalUserCard createFromParcel(Parcel source) {
            return new IMMessageLocalUserCard(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageLocalUserCard[] newArray(int size) {
            return new IMMessageLocalUserCard[size];
        }
    }

    public IMMessageLocalUserCard(Parcel parcel) {
        this((IMFriend) parcel.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // flags are passed unchanged to the friend's own writeToParcel.
        parcel.writeParcelable(this.friend, flags);
    }
}
