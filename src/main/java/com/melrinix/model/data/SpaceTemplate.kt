/*
 * Describes a selectable template whose mutable isChecked flag starts false.
 */
package com.melrinix.model.data

data class SpaceTemplate(
    val spaceTemplateId: String?,
    val spaceTemplateName: String?,
    val thumbnail: String?,
    var isChecked: Boolean = false,
)
