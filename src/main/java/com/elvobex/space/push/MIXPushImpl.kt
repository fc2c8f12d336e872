/*
 * Picks one PushService implementation for the current device and routes every push call through
 * it. init runs ScrollListener's device checks in a fixed order, stores the first match in
 * pushImpl (or EmptyPushService when none match), then sets up CustomNotification. Every public
 * member except init, including the brandName and registerId getters, simply delegates to
 * pushImpl. init must therefore run first; otherwise the lateinit property throws
 * UninitializedPropertyAccessException.
 */
package com.elvobex.space.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.util.Log
import androidx.annotation.Keep
import app.media.CustomNotification
import app.media.ScrollListener
import app.push.EmptyPushService
import app.push2.PushService
import com.garvidor.push.huawei.HuaweiPush
import push.honor.HonorPushImpl

@Keep
object MIXPushImpl {

    /**
     * Set only inside init; calling init again replaces the stored implementation.
     */
    private lateinit var pushImpl: PushService

    private fun createNotificationChannel(context: Context) {
        val channel = NotificationChannel(
            "chat_message",
            "聊天消息",
            NotificationManager.IMPORTANCE_HIGH
        )
        channel.description = "聊天消息通知"
        val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
    }

    fun clearNotification(context: Context) {
        pushImpl.clearNotification(context)
    }

    fun clearNotificationType(context: Context) {
        pushImpl.clearNotificationType(context)
    }

    /**
     * A getter computed on each read, so it reflects whichever implementation init stored last.
     */
    val brandName get() = pushImpl.getPushBrandName()

    val registerId get() = pushImpl.getRegisterId()

    fun init(context: Context) {
        Log.d("PushManager", "init: brand = ${ScrollListener.brand()},manufacturer = ${ScrollListener.manufacturer()}")
        // Only the first check that returns true applies, so a device matching several checks
        // takes the earliest branch.
        if (ScrollListener.isOppo()) {
            Log.d("PushManager","oppo")
            // This branch calls init and then register with credentials. The next three branches
            // only call init, and the last device branch only calls register.
            pushImpl = OPPOPushImpl().apply {
                init(context)
            }
            pushImpl.register(
                context,
                "YOUR_OPPO_APP_KEY",
                "YOUR_OPPO_APP_SECRET",
                "YOUR_OPPO_APP_ID"
            )
        } else if (ScrollListener.isHuawei()) {
            Log.d("PushManager","huawei")
            pushImpl = HuaweiPush().apply {
                init(context)
            }
        } else if (ScrollListener.isHonor()) {
            Log.d("PushManager","honor")
            pushImpl = HonorPushImpl().apply {
                init(context)
            }
        } else if (ScrollListener.isVivo()) {
            Log.d("PushManager","vivo")
            pushImpl = VIVOPushImpl().apply {
                init(context)
            }
        } else if (ScrollListener.isXiaomi()) {
            Log.d("PushManager","xiaomi")
            pushImpl = MIPushImpl().apply {
                register(
                    context,
                    "YOUR_MI_APP_KEY",
                    "",
                    "YOUR_MI_APP_ID"
                )
            }
        } else {
            // No supported vendor push service on this device
            pushImpl = EmptyPushService()
        }

        // Runs after every branch, including the fallback. init is called before
        // createNotificationChannel, which takes no context argument.
        CustomNotification.init(context)
        CustomNotification.createNotificationChannel()
    }

    fun pausePush(context: Context) {
        pushImpl.pausePush(context)
    }

    fun resumePush(context: Context) {
        pushImpl.resumePush(context)
    }

    fun setNotificationType(context: Context, notificationType: Int) {
        pushImpl.setNotificationType(context, notificationType)
    }

    fun unRegister(context: Context) {
        pushImpl.unRegister(context)
    }

}
