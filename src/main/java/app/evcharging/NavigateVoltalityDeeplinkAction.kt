/*
 * Builds a charging-session deep link from a URL and token pair, then navigates the fragment's
 * controller to it.
 */
package app.evcharging

import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment
import app.deeplink.DeepLinkFactory
import androidx.navigation.fragment.findNavController

internal class NavigateVoltalityDeeplinkAction(
    private val fragment: EvChargingStationFragment
) : (Pair<String, String>) -> Unit {
    override fun invoke(deeplink: Pair<String, String>) {
        // The pair is positional: first is the URL and second is the token. If a caller swaps
        // them, the wrong values are passed without any error.
        val deepLink = DeepLinkFactory.DeepLinkFactoryBuilder(context = fragment.nonNullContext)
            .build()
            .makeEvChargingVoltalitySessionDeeplink(
                url = deeplink.first,
                token = deeplink.second
            )
        val navController = fragment.findNavController()
        navController.navigate(deepLink)
    }
}
