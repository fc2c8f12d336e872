package com.melrinix.model.data

import androidx.annotation.Keep

/**
 * How urgently a room gift is shown; the gift display queue ranks by it.
 */
@Keep
enum class GiftPriority {
    NORMAL,
    MY_GIFT,
    HIGH_VALUE,
    EMERGENCY,
    CutScene
}
