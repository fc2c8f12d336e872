/*
 * Keeps a NotificationManager set by init and posts high-importance notifications on one channel.
 * init must run first; until then the manager is null, isNotificationEnabled returns false and
 * createNotificationChannel does nothing, and showNotification needs the channel to exist to
 * appear on newer Android versions.
 */
package app.media

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import androidx.core.app.NotificationCompat
import androidx.core.net.toUri
import com.melrinix.command.base.BaseApplication
import com.melrinix.command.utils.CustomNotificationData

object CustomNotification {
    var notificationManager: NotificationManager? = null
    const val CHANNEL_ID  = "activity_notification"
    const val NOTIFICATION_ID  = 324154

    fun isNotificationEnabled():Boolean{
        return notificationManager?.areNotificationsEnabled()?:false
    }

    // 创建通知渠道（Android 8.0+ 需要）
    fun createNotificationChannel() {
        val channel = NotificationChannel(
            CHANNEL_ID,
            "活动通知",
            NotificationManager.IMPORTANCE_HIGH
        ).apply {
            description = "活动消息通知"
            setShowBadge(true)
        }
        notificationManager?.createNotificationChannel(channel)
    }

    fun init(context: Context) {
        notificationManager =  context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun showNotification(context: Context, data: CustomNotificationData) {
        if(isNotificationEnabled() ) {
            data.notifyMode?.let {
                // A notifyMode of 0 suppresses the notification; null or any other value shows it.
                if (it == 0) return
            }
            // The intent has only a data URI and no action or component; a null actionUrl leaves
            // it with no data at all.
            val intent = Intent().apply {
                setData(data.actionUrl?.toUri())
            }

            val pendingIntent = PendingIntent.getActivity(
                context,
                0,
                intent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notification =
                NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(BaseApplication.instance.themeResId)
                    .setContentTitle( data.title )
                    .setContentText( data.message )
                    .setShowWhen(true)
                    .setAutoCancel(true)
                    .setPriority(1)
                    .setDefaults(Notification.DEFAULT_ALL)
                    .setContentIntent(pendingIntent)
            // Every call uses the same NOTIFICATION_ID, so a new notification replaces one still
            // on screen.
            notificationManager?.notify(NOTIFICATION_ID, notification.build())
        }
    }
}
