package app.di.root.parts;

import app.di.root.Registry;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.rental.presentation.scene.talnoTor.extendsBooking.RentalExtendsBookingViewModel;
import com.google.gson.Gson;

import rental.booking.api.BookingExtendDetailLoader;

/** Rental-manage's DI table, extension: the view model of the extend-booking screen. */
public final class RentalManageInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.viewModel(RentalExtendsBookingViewModel.class, s -> new RentalExtendsBookingViewModel(s.get(UserPreferences.class),
                s.get(Schedulers.class), s.get(BookingExtendDetailLoader.class), s.get(Gson.class)));
    }
}
