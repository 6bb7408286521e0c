/*
 * Looks up at most one Address for a latitude and longitude through the platform Geocoder. The
 * result goes to the callback on the calling thread, before getAddress returns.
 */
package app.util4

import android.content.Context
import android.location.Address
import android.location.Geocoder
import java.util.Locale

object AddressResolver {
    fun getAddress(context: Context, locale: Locale, lat: Double, lng: Double, callback: (Address?) -> Unit) {
        val geocoder = Geocoder(context, locale)
        try {
            val addresses = geocoder.getFromLocation(lat, lng, 1)
            callback(addresses?.firstOrNull())
        } catch (e: Exception) {
            callback(null)
        }
    }
}
