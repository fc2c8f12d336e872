/*
 * Lists four backpack categories as plain constants carrying no data.
 */
package com.melrinix.model.data;

import androidx.annotation.Keep;

@Keep
public enum BackPacktype {
    ALL,
    POINT,
    AVATARS,
    GIFTS;
}
