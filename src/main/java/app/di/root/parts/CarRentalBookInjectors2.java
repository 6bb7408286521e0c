/*
 * Registers one view model whose lambda builds it with no arguments and never reads the scope, so
 * nothing else must be bound first.
 */
package app.di.root.parts;

import app.di.root.Registry;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.ShareBookingConfirmationViewModel;

/** Car-rental-book's shared booking-confirmation view model (activity-scoped, no dependencies). */
public final class CarRentalBookInjectors2 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.viewModel(ShareBookingConfirmationViewModel.class, s -> new ShareBookingConfirmationViewModel());
    }
}
