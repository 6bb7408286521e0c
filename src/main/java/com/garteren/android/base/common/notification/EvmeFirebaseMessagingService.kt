/*
 * Turns incoming push messages and token changes into FirebaseEvent values and sends them to a
 * shared FirebaseEventsQueue from coroutines. deleteFCMToken resets local state and can then call
 * fetchFCMToken, whose token is queued as a NewToken event. Every send is launched under one Job
 * that onDestroy cancels.
 */
package com.garteren.android.base.common.notification

import com.garteren.android.base.common.enum_.FirebaseNotificationType
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import java.util.Locale
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import app.messaging.FirebaseEventsQueue
import app.messaging.InjectableFirebaseMessagingService
import app.util4.NotificationHelper
import app.util4.UserPreferences

class EvmeFirebaseMessagingService : InjectableFirebaseMessagingService(), CoroutineScope {

    @Inject
    lateinit var identityUtil: UserPreferences

    @Inject
    lateinit var notificationUtil: NotificationHelper

    @Inject
    lateinit var firebaseEventsQueue: FirebaseEventsQueue

    /**
     * Parent of every launch here. Combined with Dispatchers.Main, each send runs on the main
     * thread, and cancelling this one Job stops them all together.
     */
    private val coroutineJob: Job = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + coroutineJob

    override fun onDestroy() {
        coroutineJob.cancel()
        super.onDestroy()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)

        // Each fallback is tried in turn: the data key "title", then "titleTh", then the
        // notification title, and finally an empty string, so the title is never null. The text
        // below follows the same order with "body" and "messageTh".
        val messageTitle =
            remoteMessage.data["title"]
                ?: remoteMessage.data["titleTh"]
                ?: remoteMessage.notification?.title
                ?: ""

        val messageText =
            remoteMessage.data["body"]
                ?: remoteMessage.data["messageTh"]
                ?: remoteMessage.notification?.body
                ?: ""

        val imgUrl = remoteMessage.notification?.imageUrl

        // A missing key gives null, and an unknown value such as "promo" makes valueOf throw,
        // which is caught. Both cases end at GENERAL. Upper-casing with Locale.ROOT lets "general"
        // match GENERAL.
        val type = try {
            remoteMessage.data["type"]
                ?.let {
                    FirebaseNotificationType.valueOf(it.toUpperCase(Locale.ROOT))
                }
        } catch (ex: IllegalArgumentException) {
            null
        } ?: FirebaseNotificationType.GENERAL

        val result = ""
        val deeplink = remoteMessage.data["deeplink"] ?: ""

        val data = FirebaseMessageData(
            messageTitle,
            messageText,
            imgUrl,
            type,
            result,
            deeplink
        )
        val event = FirebaseEvent.NewMessage(data)
        launch { firebaseEventsQueue.send(event) }
    }

    override fun onNewToken(token: String) {
        // A token pushed by Firebase is queued without forcing a send, while fetchFCMToken lets
        // its caller choose the flag.
        val event = FirebaseEvent.NewToken(token, false)
        launch { firebaseEventsQueue.send(event) }
    }

    fun fetchFCMToken(forceSendToken: Boolean) {
        var firebaseMsgInstance = FirebaseMessaging.getInstance()

        firebaseMsgInstance.isAutoInitEnabled = true

        firebaseMsgInstance.token.addOnCompleteListener { task ->
            // A successful task may still carry a null result, and it is queued as an empty token.
            if (task.isSuccessful) {
                val firebaseEvent = FirebaseEvent.NewToken(task.result ?: "", forceSendToken)
                launch { firebaseEventsQueue.send(firebaseEvent) }
            }
        }
    }

    fun deleteFCMToken(shouldFetchNewToken: Boolean) {
        // Notifications and the stored token are cleared before the delete request, so both are
        // reset even if that request fails.
        notificationUtil.clearAllNotifications()

        identityUtil.setFCMToken("")

        var firebaseMsgInstance = FirebaseMessaging.getInstance()

        firebaseMsgInstance.isAutoInitEnabled = true

        firebaseMsgInstance.deleteToken().addOnCompleteListener { task ->
            // The refetch runs only when the delete succeeded and the caller asked for a new token.
            if (task.isSuccessful && shouldFetchNewToken) fetchFCMToken(false)
        }
    }

    companion object{
        private const val NO_VALUE = 0
    }
}
