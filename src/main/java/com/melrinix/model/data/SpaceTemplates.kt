/*
 * Wraps a nullable list of SpaceTemplate entries as one object.
 */
package com.melrinix.model.data

data class SpaceTemplates(
    val spaceTemplates: List<SpaceTemplate>?,
)
