/*
 * Marks message element payload types; every implementation must be Parcelable.
 */
package com.melrinix.model.im;

import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public interface IMMessageElem extends Parcelable {
}
