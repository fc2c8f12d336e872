/*
 * Wraps one IMEmoji as a message element that can be compared, hashed and carried in a Parcel.
 * writeToParcel stores the emoji as a single Parcelable, and CREATOR hands the Parcel to the
 * Parcel constructor, which reads that same single value back, so both sides must change together.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

public final class IMMessageEmoji implements IMMessageElem {
    /**
     * Android looks up this public static CREATOR by name when unparcelling, so its name and
     * modifiers must stay.
     */
    public static final EmojiCreator CREATOR = new EmojiCreator();
    public final IMEmoji emoji;

    public IMMessageEmoji(IMEmoji emoji) {
        this.emoji = emoji;
    }

    public final IMEmoji component1() {
        return this.emoji;
    }

    public final IMMessageEmoji copy(IMEmoji emoji) {
        return new IMMessageEmoji(emoji);
    }

    public final IMEmoji getEmoji() {
        return this.emoji;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMMessageEmoji)) {
            return false;
        }
        IMMessageEmoji other = (IMMessageEmoji) o;
        // Equality rests on the emoji alone, so two wrappers holding null emojis are equal.
        if (!Objects.equals(this.emoji, other.emoji)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        IMEmoji value = this.emoji;
        // Null hashes to 0, keeping hashCode consistent with equals for null emojis.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessageEmoji(imEmoji=" + this.emoji + ")";
    }

    public static final class EmojiCreator implements Parcelable.Creator<IMMessageEmoji> {
        public EmojiCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageEmoji createFromParcel(Parcel source) {
            return new IMMessageEmoji(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageEmoji[] newArray(int size) {
            return new IMMessageEmoji[size];
        }
    }

    public IMMessageEmoji(Parcel parcel) {
        // A null emoji written by writeToParcel reads back as null.
        this((IMEmoji) parcel.readParcelable(IMEmoji.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.emoji, flags);
    }
}
