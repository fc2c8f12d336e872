/*
 * Lists five sale or collection categories as plain constants with no fields.
 */
package com.melrinix.model.data;

import androidx.annotation.Keep;

@Keep
public enum SaleType {
    AvatarPart,
    BackgroundImage,
    MyCollect,
    MyCollectAdd,
    MyBackpack;
}
