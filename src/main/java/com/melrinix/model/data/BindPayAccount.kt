/*
 * Carries one nullable flag that tells whether an Alipay account is bound.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class BindPayAccount(val bindAlipayAccount: Boolean?)
