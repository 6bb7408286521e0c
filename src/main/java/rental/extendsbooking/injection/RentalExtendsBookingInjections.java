/*
 * Static helpers that write dependencies into a RentalExtendsBookingFragment's fields, one method
 * per dependency, each taking the fragment and the value to give it. The controller, main state
 * and LinearLayoutManager provider are stored. The remote config, identity and tool arguments are
 * accepted but not kept, so the fragment gets no reference to them through these methods.
 */
package rental.extendsbooking.injection;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.controller.RentalExtendsBookingController;

import app.analytics2.RemoteConfigAccessor;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;
import javax.inject.Provider;
public final class RentalExtendsBookingInjections {

    public static void injectMController(RentalExtendsBookingFragment instance, RentalExtendsBookingController mController) {
        instance.mController = mController;
    }

    public static void injectMainState(RentalExtendsBookingFragment instance, MainState mainState) {
        instance.mainState = mainState;
    }

    public static void injectFirebaseRemoteConfigManager(RentalExtendsBookingFragment instance, RemoteConfigAccessor remoteConfigManager) {
        // Nothing is stored on the fragment for this dependency.
    }

    public static void injectIdentityUtil(RentalExtendsBookingFragment instance, UserPreferences mIdentityUtil) {
        // Nothing is stored on the fragment for this dependency.
    }

    public static void injectToolUtil(RentalExtendsBookingFragment instance, DeviceUtils mToolUtil) {
        // Nothing is stored on the fragment for this dependency.
    }

    public static void injectLinearLayoutManager(RentalExtendsBookingFragment instance, Provider<LinearLayoutManager> mLinearLayoutManagerProvider) {
        // Stores the Provider itself, not a manager, so the fragment obtains a LinearLayoutManager
        // only when it calls get.
        instance.linearLayoutManager = mLinearLayoutManagerProvider;
    }

}
