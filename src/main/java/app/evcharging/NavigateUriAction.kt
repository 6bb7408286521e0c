/*
 * Parses a URL string into a Uri and navigates the fragment's NavController to it as a deep link.
 */
package app.evcharging

import android.net.Uri
import androidx.navigation.fragment.findNavController
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment

internal class NavigateUriAction(
    private val fragment: EvChargingStationFragment
) : (String) -> Unit {
    override fun invoke(url: String) {
        // If the Uri matches no destination in the navigation graph, navigate throws.
        fragment.findNavController().navigate(Uri.parse(url))
    }
}
