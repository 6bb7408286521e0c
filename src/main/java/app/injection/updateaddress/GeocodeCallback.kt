/*
 * Connects the listener-based Geocoder lookup to a coroutine by resuming the stored continuation
 * with the first returned address, or with null on error.
 */
package app.injection.updateaddress

import android.location.Address
import android.location.Geocoder
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

internal class GeocodeCallback(
    private val continuation: Continuation<Address?>
) : Geocoder.GeocodeListener {
    override fun onGeocode(addresses: MutableList<Address>) {
        // An empty result list also yields null, so callers cannot tell "no match" from a failed
        // lookup.
        continuation.resume(addresses.firstOrNull())
    }

    override fun onError(errorMessage: String?) {
        // Resumes with null when the lookup fails.
        continuation.resume(null)
    }
}
