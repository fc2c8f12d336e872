/*
 * Pairs a required space identifier with a nullable list of pose identifiers.
 */
package com.melrinix.model.data

import androidx.annotation.Keep

@Keep
data class VelneVexWidgetBody(
    val spaceId: String,
    val poseIds: List<String>?
)
