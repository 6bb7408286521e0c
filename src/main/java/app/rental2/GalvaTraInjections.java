/*
 * Static setters that write each dependency straight into a field of a GalvaTraFragment; each
 * touches only its own field, so they may run in any order.
 */
package app.rental2;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraFragment;
import com.garteren.android.rental.presentation.scene.galvaTra.controller.GalvaTraController;

import app.analytics2.RemoteConfigAccessor;

import app.util4.UserPreferences;

public final class GalvaTraInjections {
    public static void injectIdentityUtil(GalvaTraFragment instance, UserPreferences identityUtil) {
        instance.identityUtil = identityUtil;
    }

    public static void injectRemoteConfigManager(GalvaTraFragment instance, RemoteConfigAccessor remoteConfigManager) {
        instance.remoteConfigManager = remoteConfigManager;
    }

    public static void injectFeatureToggleManager(GalvaTraFragment instance, FeatureToggleManager featureToggleManager) {
        instance.featureToggleManager = featureToggleManager;
    }

    /**
     * The controller is assigned exactly as given, with no provider in between, unlike the layout
     * manager below.
     */
    public static void injectMController(GalvaTraFragment instance, GalvaTraController mController) {
        instance.mController = mController;
    }

    /**
     * Stores the Provider itself rather than a resolved LinearLayoutManager, so the fragment
     * obtains its manager by calling get when it needs one.
     */
    public static void injectLinearLayoutManager(GalvaTraFragment instance, javax.inject.Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }
}
