/*
 * Static helpers that inject dependencies into a rental booking detail fragment by assigning its
 * fields directly. The remote config, controller and layout manager provider helpers write a field
 * each. The tool util and feature toggle helpers take their argument and leave the fragment
 * unchanged, so its state depends only on the other three.
 */
package rental.bookingdetail.injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.util4.DeviceUtils;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.controller.RentalBookingDetailController;

import javax.inject.Provider;
public final class RentalBookingDetailInjector {

    public static void injectFirebaseRemoteConfigManager(RentalBookingDetailFragment fragment, RemoteConfigAccessor manager) {
        fragment.firebaseRemoteConfigManager = manager;
    }

    public static void injectToolUtil(RentalBookingDetailFragment fragment, DeviceUtils toolUtil) {
        // The tool util is not stored on the fragment.
    }

    public static void injectFeatureToggleManager(RentalBookingDetailFragment fragment, FeatureToggleManager featureToggleManager) {
        // The feature toggle manager is not stored on the fragment.
    }

    public static void injectController(RentalBookingDetailFragment fragment, RentalBookingDetailController controller) {
        fragment.controller = controller;
    }

    /**
     * Keeps the provider, not a layout manager instance, so the fragment decides when to get one.
     */
    public static void injectLinearLayoutManager(RentalBookingDetailFragment fragment, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
        fragment.linearLayoutManager = linearLayoutManagerProvider;
    }
}
