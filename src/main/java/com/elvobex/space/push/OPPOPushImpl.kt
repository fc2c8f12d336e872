/*
 * Adapts the HeytapPush SDK to the app's PushService interface. register gives the SDK a callback
 * that keeps the register id when the response code is 0 and drops it when an unregister later
 * succeeds with code 0. Errors are only logged. getRegisterId returns the kept id and otherwise
 * asks the SDK. unRegister drops the kept id at once and does not wait for the callback. The
 * notification-type and clearing calls do nothing for this brand.
 */
package com.elvobex.space.push

import android.content.Context
import android.util.Log
import app.push2.PushService
import com.heytap.msp.push.HeytapPushManager
import com.heytap.msp.push.callback.ICallBackResultService

/** Push on OPPO-family devices (HeytapPush): the register id comes back through the callback. */
class OPPOPushImpl : PushService {

    /**
     * Null until onRegister reports code 0, and null again after any unregister.
     */
    private var registerId: String? = null

    override fun getPushBrandName(): String = "oppo"

    override fun init(context: Context) {
        HeytapPushManager.init(context, false)
    }

    override fun register(context: Context, vendorType: String, registerId: String?, extra: String?) {
        // vendorType carries the app key and registerId the app secret (MIXPushImpl's order).
        HeytapPushManager.register(context, vendorType, registerId.orEmpty(), object : ICallBackResultService {
            override fun onRegister(responseCode: Int, registerId: String?) {
                if (responseCode == 0) this@OPPOPushImpl.registerId = registerId
            }

            override fun onUnRegister(responseCode: Int) {
                if (responseCode == 0) this@OPPOPushImpl.registerId = null
            }

            override fun onError(errorCode: Int, message: String?) {
                Log.d("OPPOPushImpl", "register: $errorCode $message")
            }
        })
    }

    /**
     * Falls back to the id the SDK holds, for example when register has not run yet in this
     * process.
     */
    override fun getRegisterId(): String? = registerId ?: HeytapPushManager.getRegisterID()

    override fun setNotificationType(context: Context, type: Int) {}

    override fun clearNotificationType(context: Context) {}

    override fun clearNotification(context: Context) {}

    override fun pausePush(context: Context) = HeytapPushManager.pausePush()

    override fun resumePush(context: Context) = HeytapPushManager.resumePush()

    override fun unRegister(context: Context) {
        HeytapPushManager.unRegister()
        registerId = null
    }
}
