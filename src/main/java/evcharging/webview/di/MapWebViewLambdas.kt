package evcharging.webview.di

import androidx.navigation.fragment.findNavController
import com.garteren.android.base.presentation.scene.customer.loginPortal.model.LoginState
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment
import app.util3.LoginNavDirections

/** The page asked to check in: the camera permission comes first. */
class CheckCameraPermissionLambda(private val fragment: EvChargingStationWebViewFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.checkCameraPermission()
    }
}

class LoadUrlLambda(private val fragment: EvChargingStationWebViewFragment) : (String) -> Unit {
    override fun invoke(url: String) {
        fragment.binding.webView.loadUrl(url)
    }
}

/** A guest on the map page logs in and comes back here ("is_login_success"). */
class NavigateToLoginLambda(private val fragment: EvChargingStationWebViewFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        val currentId = fragment.findNavController().currentDestination?.id ?: return
        fragment.navigateNext(
            LoginNavDirections.actionGlobalToLoginPortal(
                LoginState.ForceLogin,
                NavigationType.StayCurrent(currentId, true),
            ),
        )
    }
}

/**
 * Starting a charge from the map: the landing page opens the charger's page from the
 * "start_charging" result (url, token, vehicle id), so this page hands it back and closes.
 */
class NavigateToVoltalityLambda(private val fragment: EvChargingStationWebViewFragment) :
    (Triple<String, String, String>) -> Unit {
    override fun invoke(start: Triple<String, String, String>) {
        val navController = fragment.findNavController()
        navController.previousBackStackEntry?.savedStateHandle?.set("start_charging", start)
        navController.popBackStack()
    }
}

class PopBackStackLambda(private val fragment: EvChargingStationWebViewFragment) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.findNavController().popBackStack()
    }
}
