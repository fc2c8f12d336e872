/*
 * Adapts the VIVO PushClient SDK to the app's PushService interface. init keeps the application
 * context, initializes the client and turns push on, while register does nothing. getRegisterId
 * returns null until init has stored a context. Pausing turns push off and resuming turns it on.
 * unRegister does the same as pausing, and each resulting state is only logged.
 */
package com.elvobex.space.push

import android.content.Context
import android.util.Log
import app.push2.PushService
import com.vivo.push.PushClient

/** Push on VIVO-family devices: init turns push on, and the register id is read from the client. */
class VIVOPushImpl : PushService {

    private var context: Context? = null

    override fun getPushBrandName(): String = "vivo"

    override fun init(context: Context) {
        this.context = context.applicationContext
        val client = PushClient.getInstance(context)
        client.initialize()
        client.turnOnPush { state -> Log.d("VIVOPushImpl", "turnOnPush: $state") }
    }

    override fun register(context: Context, vendorType: String, registerId: String?, extra: String?) {}

    override fun getRegisterId(): String? = context?.let { PushClient.getInstance(it).regId }

    override fun setNotificationType(context: Context, type: Int) {}

    override fun clearNotificationType(context: Context) {}

    override fun clearNotification(context: Context) {}

    override fun pausePush(context: Context) {
        PushClient.getInstance(context).turnOffPush { state -> Log.d("VIVOPushImpl", "turnOffPush: $state") }
    }

    override fun resumePush(context: Context) {
        PushClient.getInstance(context).turnOnPush { state -> Log.d("VIVOPushImpl", "turnOnPush: $state") }
    }

    override fun unRegister(context: Context) = pausePush(context)
}
