/*
 * Registers the map-address screen's injector and view model. It also registers the
 * AddressBookingUpdater the view model needs, but only if no earlier table has one.
 */
package app.di.root.parts;

import app.di.root.Registry;
import app.navigation.MapAddressFragmentInjections;
import app.navigation.MapAddressFragmentInjector;
import app.registration.MainState;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.presentation.scene.mapAddress.MapAddressViewModel;
import com.google.gson.Gson;

import rental.api.RentalServiceDelegate;
import rental.booking.api.AddressBookingUpdater;

/** Account's DI table, map: the map-address screen and its view model (booking addresses go through rental's updater). */
public final class AccountInjectors3 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // This has the same effect as sharedFactory: an earlier registration, singleton or
        // factory, is kept as it is.
        if (!r.graph().has(AddressBookingUpdater.class)) {
            // RentalServiceDelegate and Gson are looked up only when an updater is made, so they
            // must be in the graph by then or get throws IllegalStateException.
            r.factory(AddressBookingUpdater.class,
                    g -> new AddressBookingUpdater(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        }

        r.injector(Registry.Level.FRAGMENT, MapAddressFragmentInjector.class, s -> (MapAddressFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            MapAddressFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            MapAddressFragmentInjections.injectMainState(f, s.get(MainState.class));
            MapAddressFragmentInjections.injectToolUtil(f, s.get(DeviceUtils.class));
        });

        // Each view model gets a new updater, unless an earlier table registered the updater as a
        // singleton.
        r.viewModel(MapAddressViewModel.class,
                s -> new MapAddressViewModel(s.get(AddressBookingUpdater.class), s.get(Schedulers.class)));
    }
}
