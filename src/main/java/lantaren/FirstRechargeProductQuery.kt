/*
 * Queries the store API for the first-recharge product and tells the callback whether it can be
 * bought, passing the product either way.
 */
package lantaren

import app.api.ApiManager
import com.melrinix.model.data.RechargeFirstProduct

suspend fun firstRechargeProductQuery(
    callback: (canFirstRecharge: Boolean, bean: RechargeFirstProduct?) -> Unit
) {
    try {
        val api = ApiManager.instance.storeApi
        val model = api?.queryFirstRechargeProduct("toast")

        if (model != null && model.isSuccess()) {
            val bean = model.data
            // Only an explicit true passes here; a null product or a null canRecharge both report
            // false.
            if (bean?.canRecharge == true) {
                callback(true, model.data)
            } else {
                callback(false, model.data)
            }
        }
    } catch (e: Exception) {
        callback(false, null)
    }
}
