package com.garteren.android.base.common.notification

/** What the messaging service hands the app through FirebaseEventsQueue. */
sealed class FirebaseEvent {
    /** A push token to register with the backend ([forceSendToken]: even if it is unchanged). */
    class NewToken(val fcmToken: String, val forceSendToken: Boolean) : FirebaseEvent()

    /** A push message arrived. */
    class NewMessage(val data: FirebaseMessageData) : FirebaseEvent()
}
