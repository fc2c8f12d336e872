/*
 * Wraps a nullable list of VelneVexWidget entries, so null stays distinct from empty.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class VelneVexWidgets(
    val velneVexWidgets: List<VelneVexWidget>?
)
