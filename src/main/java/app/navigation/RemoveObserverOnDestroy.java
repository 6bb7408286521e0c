package app.navigation;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.navigation.NavBackStackEntry;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressFragment;
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment;
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentFragment;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationFragment;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment;
import com.garteren.android.charging_station.presentation.scene.main.ChargingMapFragment;
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment;
import com.garteren.android.rental.presentation.scene.talnoTor.extendsConfirm.RentalExtendsConfirmFragment;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationFragment;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailFragment;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragment;
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment;
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment;
import com.garteren.android.transport.presentation.scene.main.TransportFragment;

import kotlin.reflect.KProperty;

/**
 * Lifecycle observer that detaches another observer from a back stack entry when the owner it
 * watches is destroyed. Each kind belongs to one screen, but every branch acts the same way: only
 * ON_DESTROY does anything, and all other events are ignored.
 */
public final class RemoveObserverOnDestroy implements LifecycleEventObserver {
    public final int kind;
    public final NavBackStackEntry navController;
    public final LifecycleEventObserver observer;

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.kind) {
            case 0:
                KProperty<Object>[] kPropertyArr = MapAddressFragment.$$delegatedProperties;
                // Removing the observer on ON_DESTROY keeps the back stack entry from holding a
                // reference to a destroyed screen and stops callbacks to it; without this the
                // observer would outlive its owner and keep receiving events for the life of the
                // entry.
                if (event == Lifecycle.Event.ON_DESTROY) {
                    // Removes the stored observer from the entry's lifecycle, not this observer;
                    // this listener stays registered wherever it was added.
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 1:
                int i = UpdateAddressFragment.UNSET;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 2:
                KProperty<Object>[] kPropertyArr2 = UpdatePaymentFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 3:
                int i2 = BookingCancellationFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 4:
                KProperty<Object>[] kPropertyArr3 = BookingConfirmationFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 5:
                KProperty<Object>[] kPropertyArr4 = EvmeBookingDetailFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 6:
                int i3 = CarDetailsFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 7:
                int i4 = ChargingMapFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 8:
                EvChargingStationVoltalityWebViewFragment.Companion companion4 = EvChargingStationVoltalityWebViewFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 9:
                KProperty<Object>[] kPropertyArr5 = RentalBookingCancellationConditionsFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 10:
                int i5 = RentalBookingDetailFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 11:
                KProperty<Object>[] kPropertyArr6 = RentalExtendsConfirmFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 12:
                KProperty<Object>[] kPropertyArr7 = VehicleConfirmationFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 13:
                KProperty<Object>[] kPropertyArr8 = VehicleDetailFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 14:
                int i6 = VehicleListFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 15:
                KProperty<Object>[] kPropertyArr9 = SubscriptionConfirmFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 16:
                KProperty<Object>[] kPropertyArr10 = ActivePackageDetailFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 17:
                int i7 = SmileyRegisterFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            case 18:
                KProperty<Object>[] kPropertyArr11 = com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment.$$delegatedProperties;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
            default:
                int i8 = TransportFragment.Companion;
                if (event == Lifecycle.Event.ON_DESTROY) {
                    this.navController.getLifecycle().removeObserver(this.observer);
                    return;
                }
                return;
        }
    }

    /**
     * kind picks the branch, from 0 up; any value above 18 falls into the default branch, which
     * behaves the same as the others. The entry and observer given here are the pair unlinked on
     * destroy.
     */
    public RemoveObserverOnDestroy(NavBackStackEntry navBackStackEntry, LifecycleEventObserver lifecycleEventObserver, int i) {
        this.kind = i;
        this.navController = navBackStackEntry;
        this.observer = lifecycleEventObserver;
    }
}
