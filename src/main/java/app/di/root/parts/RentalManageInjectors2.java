/*
 * Registers the cancellation-conditions fragment's members and a view model that loads the refund
 * fee and rental agreements, both loaders coming from rental-manage's shared factories on
 * RentalServiceDelegate.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import cancellation.RentalBookingCancellationConditionsFragmentInjector;

import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.RentalBookingCancellationConditionsViewModel;
import com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions.controller.RentalBookingCancellationConditionsController;

import rental.booking.api.CancelRefundFeeLoader;
import rental.booking.api.RentalBookingAgreementsLoader;

/** Rental-manage's DI table, cancellation: the cancellation-conditions screen and its view model. */
public final class RentalManageInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, RentalBookingCancellationConditionsFragmentInjector.class,
                s -> (RentalBookingCancellationConditionsFragmentInjector) f -> {
                    CoreInjectors.injectBase(f, s);
                    f.setLinearLayoutManager(() -> new LinearLayoutManager(s.fragment.requireContext()));
                    // RemoteConfigAccessor is looked up twice: once for the new controller, which
                    // also gets user preferences, and once for the fragment's own remote config
                    // field on the next line.
                    f.setMController(new RentalBookingCancellationConditionsController(
                            s.get(RemoteConfigAccessor.class), s.get(UserPreferences.class)));
                    f.setRemoteConfigManager(s.get(RemoteConfigAccessor.class));
                    f.setToolUtil(s.get(DeviceUtils.class));
                });
        // The view model needs no screen context, only the two loaders and Schedulers, so it can
        // be built from the scope alone.
        r.viewModel(RentalBookingCancellationConditionsViewModel.class, s -> new RentalBookingCancellationConditionsViewModel(
                s.get(CancelRefundFeeLoader.class), s.get(RentalBookingAgreementsLoader.class), s.get(Schedulers.class)));
    }
}
