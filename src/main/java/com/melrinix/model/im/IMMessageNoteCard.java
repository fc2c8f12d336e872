/*
 * Carries one NoteData as a message element with value-based equals and hashCode and Parcel
 * support. The Parcel round trip is symmetric: writeToParcel writes noteData as one Parcelable,
 * and the Parcel constructor reached via CREATOR reads exactly one back using the NoteData class
 * loader, so any new field needs matching writes and reads.
 */
package com.melrinix.model.im;

import android.os.Parcel;
import android.os.Parcelable;

import com.melrinix.model.data.NoteData;

import java.util.Objects;

public final class IMMessageNoteCard implements IMMessageElem {
    /**
     * Android reflects on this public static CREATOR field to rebuild instances from a Parcel.
     */
    public static final NoteCardCreator CREATOR = new NoteCardCreator();
    public final NoteData noteData;

    public IMMessageNoteCard(NoteData noteData) {
        this.noteData = noteData;
    }

    public final NoteData component1() {
        return this.noteData;
    }

    public final IMMessageNoteCard copy(NoteData noteData) {
        return new IMMessageNoteCard(noteData);
    }

    public final NoteData getNoteData() {
        return this.noteData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof IMMessageNoteCard)) {
            return false;
        }
        IMMessageNoteCard other = (IMMessageNoteCard) o;
        // Objects.equals lets null noteData values compare equal without a NullPointerException.
        if (!Objects.equals(this.noteData, other.noteData)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        NoteData value = this.noteData;
        // A null noteData hashes to 0, consistent with equals.
        return value == null ? 0 : value.hashCode();
    }

    @Override
    public String toString() {
        return "IMMessageNoteCard(noteData=" + this.noteData + ")";
    }

    public static final class NoteCardCreator implements Parcelable.Creator<IMMessageNoteCard> {
        public NoteCardCreator() {
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageNoteCard createFromParcel(Parcel source) {
            return new IMMessageNoteCard(source);
        }

        @Override // android.os.Parcelable.Creator
        public IMMessageNoteCard[] newArray(int size) {
            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            return new IMMessageNoteCard[size];
        }
    }

    public IMMessageNoteCard(Parcel parcel) {
        this((NoteData) parcel.readParcelable(NoteData.class.getClassLoader()));
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(this.noteData, flags);
    }
}
