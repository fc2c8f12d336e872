/*
 * Holds one point entry whose fields are all nullable and default to null, and gives list adapters
 * one shared DiffUtil callback that matches entries by id and compares their whole contents.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep
import kotlinx.serialization.Serializable

@Serializable
@Keep
data class PointRecord(
    val description: String? = null,
    val id: String? = null,
    val point: Long? = null,
    val thumbnail: String? = null,
    val timestamp: Long? = null
) {


    companion object {


        /**
         * The same instance is returned on every call, and two records that both lack an id count
         * as the same item.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PointRecord>() {
            // Compares the whole record.
            override fun areContentsTheSame(oldItem: PointRecord, newItem: PointRecord) =
                oldItem == newItem

            // Compares the records by id only.
            override fun areItemsTheSame(oldItem: PointRecord, newItem: PointRecord) =
                oldItem.id == newItem.id
        }

        fun getDiffCallback(): DiffUtil.ItemCallback<PointRecord> = DIFF_CALLBACK

    }

}
