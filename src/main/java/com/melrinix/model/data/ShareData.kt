package com.melrinix.model.data

import j.j0_2

/**
 * Every field is nullable, so a share may carry any subset of title, text, image and link.
 */
@j0_2
data class ShareData(
    val title: String?,
    val text: String?,
    val image: String?,
    val link: String?
)
