/*
 * Static helpers that write each dependency straight into a VehicleListFragment's fields, one
 * field per method. Callers run them on an existing fragment instance, and their order among
 * themselves does not matter because none of them reads a field another one sets.
 */
package app.rental.vehiclelist;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.controller.VehicleListController;
import kotlinx.coroutines.CoroutineDispatcher;
import javax.inject.Provider;
import app.registration.MainState;

public final class VehicleListInjector {

    /**
     * Each injector assigns the field directly, so it overwrites any value set earlier.
     */
    public static void injectController(VehicleListFragment instance, VehicleListController vehicleListController) {
        instance.controller = vehicleListController;
    }
    public static void injectFirebaseRemoteConfigManager(VehicleListFragment instance, RemoteConfigAccessor firebaseRemoteConfigManager) {
        instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }
    public static void injectMainState(VehicleListFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }
    /**
     * The fragment keeps the Provider itself rather than a single LinearLayoutManager, so it can
     * ask for a manager whenever it needs one.
     */
    public static void injectLinearLayoutManager(VehicleListFragment instance, Provider<LinearLayoutManager> linearLayoutManager) {
        instance.linearLayoutManager = linearLayoutManager;
    }
    public static void injectAnalyticManager(VehicleListFragment instance, AnalyticsTracker analyticsTracker) {
        instance.analyticManager = analyticsTracker;
    }

    public static void injectDispatcherIO(VehicleListFragment instance, CoroutineDispatcher dispatcherIO) {
        // The dispatcher is not stored on the fragment.
    }
}
