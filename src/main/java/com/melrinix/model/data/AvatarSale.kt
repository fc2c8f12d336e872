/*
 * Holds one sale entry with its price, ownership, discount and nested child entries, and supplies
 * a DiffUtil callback that matches list rows by saleId and redraws them when any property differs.
 */
package com.melrinix.model.data

import androidx.recyclerview.widget.DiffUtil
import androidx.annotation.Keep

@Keep
data class AvatarSale(
    val saleId: String?,
    val saleName: String?,
    val thumbnail: String?,
    val asset: String?,
    val loadType: String?,
    var dressSet: String? = null,
    var avatarConfig: List<String>? = null,
    var childSaleAssets: List<AvatarSale>? = null,
    var localType: SaleType = SaleType.AvatarPart,
    var saleType: String? = null,
    var saleAmount: Long? = null,
    var own: Boolean = false,
    var originThumbnail: String? = null,
    var originalType: String? = null,
    var rebateRatio: Double? = null,
    var charmValue: Int? = null,
    var conditionRoute: String? = null,
    val quantity: Int? = null,
    val originSaleAmount: Long? = null,
    val discountRate: Double? = null,
    /** A not-owned item may be tried on before it is redeemed. */
    var canAdvancePurchase: Boolean = false
) {
    companion object {
        /** DIFF_CALLBACK under the name the Java adapters read. */
        val diffCallback get() = DIFF_CALLBACK

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<AvatarSale>() {
            override fun areItemsTheSame(oldItem: AvatarSale, newItem: AvatarSale): Boolean {
                // Two entries whose saleId is null also count as the same row, since null == null
                // is true.
                return oldItem.saleId == newItem.saleId
            }

            override fun areContentsTheSame(oldItem: AvatarSale, newItem: AvatarSale): Boolean {
                // Data-class equality compares every constructor property, nested childSaleAssets
                // lists included, so a change such as own going from false to true makes the row
                // rebind.
                return oldItem == newItem
            }
        }
    }
}
