/*
 * Wraps either a received message's data or a refreshed token together with its force-send flag.
 */
package com.garteren.android.base.common.notification

sealed class NotificationEvent {
    class MessageReceived(val data: FirebaseMessageData) : NotificationEvent()
    class TokenRefreshed(val fcmToken: String, val forceSendToken: Boolean) : NotificationEvent()
}
