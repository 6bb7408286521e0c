/*
 * Static setters that write dependencies straight into fields of a PickupLocationSelectorFragment,
 * one field per method, with no checks on the values.
 */
package transport.pickup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment;
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.controller.PickupLocationSelectorController;

import app.util4.UserPreferences;
import javax.inject.Provider;

public final class PickupLocationSelectorInjector {
    public static void injectIdentityUtil(PickupLocationSelectorFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }

    /**
     * The fragment keeps the provider rather than a single layout manager, so it can ask the
     * provider for a LinearLayoutManager whenever it needs one.
     */
    public static void injectLinearLayoutManager(PickupLocationSelectorFragment instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectMController(PickupLocationSelectorFragment instance, PickupLocationSelectorController mController) {
        instance.mController = mController;
    }
}
