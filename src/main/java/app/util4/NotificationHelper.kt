/*
 * Creates notification channels on demand and posts push messages through the system
 * NotificationManager. On Android 8 and later, call setNotificationChannel for an id before
 * displayNotification posts on it.
 */
package app.util4

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.os.Build
import androidx.core.app.NotificationCompat
import com.garteren.android.base.common.notification.FirebaseMessageData

/** Shows the push messages as system notifications, one channel per message type. */
class NotificationHelper(private val context: Context) {

    /**
     * This is a getter, not a stored field, so each use calls getSystemService again.
     */
    private val manager: NotificationManager
        get() = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun setNotificationChannel(channelId: String) {
        // Channels exist only from API 26. The id is also the channel's visible name, and an
        // existing channel is left as it is.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && manager.getNotificationChannel(channelId) == null) {
            manager.createNotificationChannel(
                NotificationChannel(channelId, channelId, NotificationManager.IMPORTANCE_HIGH)
            )
        }
    }

    fun displayNotification(channelId: String, data: FirebaseMessageData, notificationId: Int, pendingIntent: PendingIntent) {
        val notification = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(android.R.drawable.ic_dialog_info)
            .setContentTitle(data.messageTitle)
            .setContentText(data.messageText)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.messageText))
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)
            .build()
        // Reusing an id still on screen replaces that notification instead of adding another.
        manager.notify(notificationId, notification)
    }

    fun clearAllNotifications() {
        manager.cancelAll()
    }
}
