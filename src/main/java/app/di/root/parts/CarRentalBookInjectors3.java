/*
 * One view model, built with no arguments; the scope handed to the lambda goes unused, so no other
 * binding is needed.
 */
package app.di.root.parts;

import app.di.root.Registry;
import com.garteren.android.car_rental.presentation.scene.main.model.ShareCarRentalViewModel;

/** Car-rental-book's shared car-rental view model (activity-scoped, no dependencies). */
public final class CarRentalBookInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.viewModel(ShareCarRentalViewModel.class, s -> new ShareCarRentalViewModel());
    }
}
