/*
 * Keeps an ongoing notification up while a voice room is in use by running this service in the
 * foreground with the microphone type. Callers go through start(), which puts the title into the
 * intent. onStartCommand copies that title into the title field, builds the notification and
 * promotes the service, and onDestroy takes the notification down again. Binding is not supported,
 * so the service lives only through start and stop calls.
 */
package com.melrinix.voicecall.server

import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.BitmapFactory
import android.graphics.drawable.Icon
import android.os.Build
import android.os.IBinder
import android.util.Log
import app.media.Logger
import androidx.core.app.ServiceCompat

class LocalRecordingService : Service() {

    /**
     * Title shown in the notification. It is kept between start commands, so a restart with a null
     * intent reuses the last title or this default.
     */
    @JvmField
    var title: String = "语聊房中 ..."

    fun buildNotification(): Notification {
        val icon = applicationContext.applicationInfo.icon
        // Only checks that the app icon can be decoded; the icon id is used either way
        try {
            val decodeResource = BitmapFactory.decodeResource(applicationContext.resources, icon)
            if (decodeResource == null || decodeResource.byteCount == 0) {
                Log.w(TAG, "Couldn't load icon from icon of applicationInfo, use android default")
            }
        } catch (e: Exception) {
            Log.w(TAG, "Couldn't load icon from icon of applicationInfo, use android default")
        }

        // CLEAR_TOP with SINGLE_TOP brings back a running instance of that activity instead of
        // stacking a new one. Class.forName throws if the class is absent, and the catch in
        // onStartCommand swallows that.
        val intent = Intent()
        @Suppress("UNCHECKED_CAST")
        val mainClass = Class.forName("com.elvobex.space.MainActivity") as Class<Activity>
        intent.setClass(this, mainClass)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)
        val pendingIntent = PendingIntent.getActivity(
            this, 0, intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        //获取NotificationManager实例
        val channel = NotificationChannel(CHANNEL_ID, "麦克风", NotificationManager.IMPORTANCE_DEFAULT)
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        notificationManager.createNotificationChannel(channel)
        val builder = Notification.Builder(this, CHANNEL_ID)
        builder.setContentTitle(title).setContentText("点击回到app.")
            .setContentIntent(pendingIntent).setAutoCancel(true)
            .setOngoing(true).setSmallIcon(icon)
        val actionIcon = Icon.createWithResource(this, icon)
        val action = Notification.Action.Builder(actionIcon, "返回app", pendingIntent).build()
        builder.addAction(action)
        return builder.build()
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        Logger.debug("onCreate")
    }

    override fun onDestroy() {
        Logger.debug("onDestroy")
        // Removes the notification along with the foreground state.
        stopForeground(STOP_FOREGROUND_REMOVE)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        Logger.debug("onStartCommand")
        val stringExtra = intent?.getStringExtra(EXTRA_TITLE)
        if (stringExtra != null) {
            title = stringExtra
        }
        try {

            // On API 30 and up the microphone type is declared, and below that 0 is passed. If
            // building the notification or promoting the service throws, the exception is only
            // printed and START_STICKY is still returned.
            ServiceCompat.startForeground(
                this, NOTIFICATION_ID,
                buildNotification(),
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ServiceInfo.FOREGROUND_SERVICE_TYPE_MICROPHONE else 0
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
        return START_STICKY
    }

    override fun stopService(name: Intent?): Boolean {
        Logger.debug("stopService")
        return super.stopService(name)
    }

    companion object {

        /**
         * Fixed id, so each further start replaces the same notification rather than adding a
         * second one.
         */
        const val NOTIFICATION_ID = 43121
        const val CHANNEL_ID = "app_audio_channel_id"
        const val TAG = "LocalRecordingService"
        const val EXTRA_TITLE = "notification_audio_title"

        /**
         * startForegroundService obliges the service to call startForeground soon after, which
         * onStartCommand does. Calling start again with a new title relabels the existing
         * notification.
         */
        fun start(context: Context, newTitle: String) {
            val startIntent = Intent(context, LocalRecordingService::class.java)
            startIntent.putExtra(EXTRA_TITLE, newTitle)
            context.startForegroundService(startIntent)
        }
    }
}
