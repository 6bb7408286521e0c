/*
 * Wraps a few platform calls in static helpers: a notification channel with a fixed ID, a deferred
 * camera output configuration and a StrictMode check. The methods share no state.
 */
package app.util4;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.hardware.camera2.params.OutputConfiguration;
import android.os.StrictMode;
import android.util.Size;

public final class PlatformCompat {
    public static NotificationChannel getAvailabilityChannel(NotificationManager manager) {
        // Returns null when no channel with this ID has been created yet.
        return manager.getNotificationChannel("com.google.android.gms.availability");
    }

    public static NotificationChannel createAvailabilityChannel(String name) {
        // The ID must match the one looked up above.
        return new NotificationChannel("com.google.android.gms.availability", name, NotificationManager.IMPORTANCE_HIGH);
    }

    public static OutputConfiguration createOutputConfiguration(Size surfaceSize, Class<?> klass) {
        // The surface itself is supplied later; only its size and class are fixed here.
        return new OutputConfiguration(surfaceSize, klass);
    }

    public static void setLockscreenPublic(NotificationChannel channel) {
        // Public visibility shows the full content on the lock screen.
        channel.setLockscreenVisibility(Notification.VISIBILITY_PUBLIC);
    }

    public static void enableUnbufferedIoDetection(StrictMode.ThreadPolicy.Builder threadPolicyBuilder) {
        threadPolicyBuilder.detectUnbufferedIo();
    }
}
