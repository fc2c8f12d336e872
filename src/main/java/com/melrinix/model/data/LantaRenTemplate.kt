/*
 * Serializable template with sale details, ownership and a selection flag, plus one shared
 * DiffUtil callback for list adapters. Items match by templateId, and their contents are compared
 * across every constructor field, select included.
 */
package com.melrinix.model.data

import androidx.annotation.Keep
import androidx.recyclerview.widget.DiffUtil
import kotlinx.serialization.Serializable

@Keep
@Serializable
data class LantaRenTemplate(
    val templateId: String?,
    val url: String?,
    val title: String?,
    val saleType: String?,
    val saleAmount: Int?,
    var own: Boolean?,
    var select : Boolean = false
) {
    companion object {

        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<LantaRenTemplate>() {

            override fun areItemsTheSame(oldItem: LantaRenTemplate, newItem: LantaRenTemplate): Boolean {
                // Two templates whose templateId values are both null count as the same item.
                return oldItem.templateId == newItem.templateId
            }

            override fun areContentsTheSame(oldItem: LantaRenTemplate, newItem: LantaRenTemplate): Boolean {
                return  oldItem == newItem
            }
        }

        fun getDiffCallback() = DIFF_CALLBACK
    }
}
