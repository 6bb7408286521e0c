/*
 * Looks up at most one address for a coordinate and returns null when none is found.
 */
package app.injection.updateaddress

import android.location.Address
import android.location.Geocoder
import android.os.Build
import kotlin.coroutines.suspendCoroutine
import timber.log.Timber

internal suspend fun Geocoder.reverseGeocode(latitude: Double, longitude: Double): Address? {
    return try {
        // Android 13 (TIRAMISU) and later use the listener overload, suspended through
        // GeocodeCallback.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            suspendCoroutine { continuation ->
                this@reverseGeocode.getFromLocation(
                    latitude,
                    longitude,
                    1,
                    GeocodeCallback(continuation)
                )
            }
        } else {
            // Older releases use the synchronous overload, which blocks the calling thread; a null
            // or empty list both give null.
            @Suppress("DEPRECATION")
            getFromLocation(latitude, longitude, 1)?.firstOrNull()
        }
    } catch (e: Exception) {
        // Every exception from either path is logged and turned into a null result.
        Timber.e(e)
        null
    }
}
