/*
 * Static setters an injector calls on a VehicleSelectionFragment. The layout manager is handed
 * over as a Provider, so the fragment obtains one only when it calls get.
 */
package evcharging.vehicle.args;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment;

import app.util4.UserPreferences;
import javax.inject.Provider;

public final class VehicleSelectionInjectionHelper {
    public static void injectIdentityUtil(VehicleSelectionFragment fragment, UserPreferences identityUtil) {
    }

    public static void injectLinearLayoutManager(VehicleSelectionFragment fragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        // The assignment overwrites any provider set before.
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }
}
