package com.elvobex.space.push

import android.content.Context
import app.push2.PushService
import com.xiaomi.mipush.sdk.MiPushClient

/** Push on Xiaomi-family devices: registering needs the app id and key, and gives the register id. */
class MIPushImpl : PushService {

    private var context: Context? = null

    override fun getPushBrandName(): String = "xiaomi"

    override fun init(context: Context) {
        this.context = context.applicationContext
    }

    override fun register(context: Context, vendorType: String, registerId: String?, extra: String?) {
        // vendorType carries the app key and extra the app id (MIXPushImpl's order).
        init(context)
        MiPushClient.registerPush(context, extra.orEmpty(), vendorType)
    }

    override fun getRegisterId(): String? = context?.let { MiPushClient.getRegId(it) }

    override fun setNotificationType(context: Context, type: Int) {}

    override fun clearNotificationType(context: Context) = MiPushClient.clearNotification(context)

    override fun clearNotification(context: Context) = MiPushClient.clearNotification(context)

    override fun pausePush(context: Context) = MiPushClient.pausePush(context, null)

    override fun resumePush(context: Context) = MiPushClient.resumePush(context, null)

    override fun unRegister(context: Context) = MiPushClient.unregisterPush(context)
}
