/*
 * Holds an asset's id plus its template id and name, all nullable strings.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class GameAssetData(
    val assetId: String?,
    val templateId: String?,
    val templateName: String?
)
