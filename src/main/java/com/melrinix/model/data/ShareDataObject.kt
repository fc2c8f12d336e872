/*
 * Wraps one nullable ShareData, so the whole share payload may be missing.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class ShareDataObject(
    val shareData: ShareData?
)
