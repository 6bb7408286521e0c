/*
 * Static setters that write each dependency straight into a MapFilterFragment field, one method
 * per field; since the fragment sits in another package, those fields must stay public for these
 * assignments to compile.
 */
package app.mapfilter;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import com.garteren.android.charging_station.presentation.scene.mapFilter.MapFilterFragment;
import com.garteren.android.charging_station.presentation.scene.mapFilter.controller.MapFilterController;
import javax.inject.Provider;

public final class MapFilterFragmentInjector {
    public static void injectAnalyticManager(MapFilterFragment instance, AnalyticsTracker analyticManager) {
        instance.analyticManager = analyticManager;
    }

    /**
     * Stores the provider itself rather than a layout manager, so the fragment requests one
     * through get() when it needs it.
     */
    public static void injectLinearLayoutManager(MapFilterFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectMController(MapFilterFragment instance, MapFilterController mController) {
        instance.mController = mController;
    }
}
