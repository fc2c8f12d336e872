/*
 * Lists four conversation kinds as plain constants without attached data.
 */
package com.melrinix.model.im;

import androidx.annotation.Keep;

@Keep
public enum ConversionType {
    NONE,
    C2C,
    GROUP,
    SYSTEM;
}
