/*
 * Static setters that write a layout manager provider, a remote config accessor and a controller
 * into a RentalBookingPrepareYourEvFragment. Each stores its argument unchanged, nulls included.
 * The three calls share no state, so their order does not matter, and a null fragment throws
 * NullPointerException.
 */
package rental.args;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;

import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.RentalBookingPrepareYourEvFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.prepareYourEv.controller.RentalBookingPrepareYourEvController;

import javax.inject.Provider;

public final class RentalPrepareYourEvMembersInjector {

    /**
     * Only the Provider is stored, so no layout manager is created here.
     */
    public static void injectLinearLayoutManager(
        RentalBookingPrepareYourEvFragment instance,
        Provider<LinearLayoutManager> linearLayoutManagerProvider
    ) {
        instance.linearLayoutManager = linearLayoutManagerProvider;
    }

    public static void injectFirebaseRemoteConfigManager(
        RentalBookingPrepareYourEvFragment instance,
        RemoteConfigAccessor firebaseRemoteConfigManager
    ) {
        instance.firebaseRemoteConfigManager = firebaseRemoteConfigManager;
    }

    public static void injectController(
        RentalBookingPrepareYourEvFragment instance,
        RentalBookingPrepareYourEvController controller
    ) {
        instance.controller = controller;
    }
}
