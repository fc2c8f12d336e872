/*
 * Wraps one UserInfo as a message element with equals and hashCode based on that value and with
 * Parcel support. writeToParcel emits userInfo as a single Parcelable; CREATOR passes an incoming
 * Parcel to the Parcel constructor, which reads that value back with the UserInfo class loader, so
 * both methods must handle the same fields in the same order.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinix.model.data.UserInfo;

import java.util.Objects;

public final class IMMessageUserCard implements IMMessageElem {
    /**
     * Android needs this exact public static CREATOR field to recreate the card from a Parcel.
     */
    public static final UserCardCreator CREATOR = new UserCardCreator();
    public final UserInfo userInfo;

    public IMMessageUserCard(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    public final UserInfo component1() {
        return this.userInfo;
    }

    public final IMMessageUserCard copy(UserInfo userInfo) {
        return new IMMessageUserCard(userInfo);
    }

    public final UserInfo getUserInfo() {
        return this.userInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMMessageUserCard)) {
            return false;
        }
        IMMessageUserCard other = (IMMessageUserCard) o;
        // Two cards are equal when their UserInfo values are equal, including when both are null.
        if (!Objects.equals(this.userInfo, other.userInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        UserInfo value = this.userInfo;
        // Returning 0 for a null userInfo keeps hashCode in line with equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessageUserCard(userInfo=" + this.userInfo + ")";
    }

    public static final class UserCardCreator implements Parcelable.Creator<IMMessageUserCard> {
        public UserCardCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageUserCard createFromParcel(Parcel source) {
            return new IMMessageUserCard(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageUserCard[] newArray(int size) {
            return new IMMessageUserCard[size];
        }
    }

    public IMMessageUserCard(Parcel parcel) {
        this((UserInfo) parcel.readParcelable(UserInfo.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // Passes flags straight through to UserInfo's own writeToParcel.
        parcel.writeParcelable(this.userInfo, flags);
    }
}
