package com.melrinix.model.data

import j.j0_2

/**
 * shareData may be null, so unwrap it before reading any share fields.
 */
@j0_2
data class ShareDataObject(
    val shareData: ShareData?
)
