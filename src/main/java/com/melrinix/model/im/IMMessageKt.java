/*
 * Holds one public integer constant, kept from code shrinking by @Keep.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

public final class IMMessageKt {
    @Keep
    public static final int MESSAGE_SUBTYPE_FAIL = 10001;
}
