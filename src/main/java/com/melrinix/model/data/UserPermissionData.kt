/*
 * Holds an optional map of account permissions with string keys and untyped values.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class UserPermissionData(
    val accountPermissions: Map<String, Any>?,
)
