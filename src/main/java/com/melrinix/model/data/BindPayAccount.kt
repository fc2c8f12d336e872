package com.melrinix.model.data

import j.Keep

/**
 * Nullable, so null differs from false; test with == true.
 */
@Keep
data class BindPayAccount(val bindAlipayAccount: Boolean?)
