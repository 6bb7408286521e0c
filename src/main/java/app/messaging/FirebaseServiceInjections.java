/*
 * Static setters that place the events queue, user preferences and notification helper into public
 * fields of an EvmeFirebaseMessagingService. Each one assigns a single field without checks, and
 * together they complete the service's wiring after it is constructed.
 */
package app.messaging;

import com.garteren.android.base.common.notification.EvmeFirebaseMessagingService;

import app.util4.NotificationHelper;
import app.util4.UserPreferences;

public final class FirebaseServiceInjections {
    public static void injectFirebaseEventsQueue(EvmeFirebaseMessagingService evmeFirebaseMessagingService, FirebaseEventsQueue firebaseEventsQueue) {
        evmeFirebaseMessagingService.firebaseEventsQueue = firebaseEventsQueue;
    }

    public static void injectIdentityUtil(EvmeFirebaseMessagingService evmeFirebaseMessagingService, UserPreferences userPreferences) {
        evmeFirebaseMessagingService.identityUtil = userPreferences;
    }

    public static void injectNotificationUtil(EvmeFirebaseMessagingService evmeFirebaseMessagingService, NotificationHelper notificationHelper) {
        evmeFirebaseMessagingService.notificationUtil = notificationHelper;
    }
}
