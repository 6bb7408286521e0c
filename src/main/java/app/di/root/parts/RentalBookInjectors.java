package app.di.root.parts;

import java.util.function.Function;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.payment.usecase.ConfirmOrderUseCase;
import app.rental.vehiclelist.VehicleListPagingSource;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import com.garteren.android.rental.presentation.scene.galvaTra.GalvaTraViewModel;
import com.garteren.android.rental.presentation.scene.main.ShareRentalViewModel;
import com.garteren.android.rental.presentation.scene.selectLocation.SelectLocationViewModel;
import com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotViewModel;
import com.garteren.android.rental.presentation.scene.vehicleConfirmation.VehicleConfirmationViewModel;
import com.garteren.android.rental.presentation.scene.vehicleDetail.VehicleDetailViewModel;
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListViewModel;
import com.google.gson.Gson;
import rental.api.RentalServiceDelegate;
import rental.booking.api.AgentProfileLoader;
import rental.booking.api.BookingCreator;
import rental.booking.api.RentalAgreementDocumentsLoader;
import rental.booking.api.TimeSlotsLoader;
import rental.booking.api.VehicleDetailLoader;
import rental.booking.api.VehicleListPager;
import rental.booking.api.VehicleListSearcher;
import rental.booking.api.VehiclePriceCalculator;

/**
 * Rental-book's view models (package menu, vehicle search, location and time pickers, vehicle
 * detail, confirmation, the rental host's shared state) and the use cases they take, on the app's
 * RentalService.
 */
public final class RentalBookInjectors implements Registry.PartInjectors {

    private static <T> void shared(Registry r, Class<T> type, Function<Registry.Graph, T> make) {
        if (!r.graph().has(type)) r.factory(type, make);
    }

    @Override
    public void register(Registry r) {
        shared(r, RentalAgreementDocumentsLoader.class, g -> new RentalAgreementDocumentsLoader(g.get(RentalServiceDelegate.class)));
        shared(r, AgentProfileLoader.class, g -> new AgentProfileLoader(g.get(RentalServiceDelegate.class)));
        shared(r, TimeSlotsLoader.class, g -> new TimeSlotsLoader(g.get(RentalServiceDelegate.class)));
        shared(r, VehicleDetailLoader.class, g -> new VehicleDetailLoader(g.get(RentalServiceDelegate.class)));
        shared(r, VehiclePriceCalculator.class, g -> new VehiclePriceCalculator(g.get(RentalServiceDelegate.class)));
        shared(r, BookingCreator.class, g -> new BookingCreator(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        shared(r, VehicleListSearcher.class, g -> new VehicleListSearcher(g.get(RentalServiceDelegate.class)));
        shared(r, VehicleListPagingSource.class, g -> new VehicleListPagingSource(g.get(VehicleListSearcher.class), g.get(Schedulers.class)));
        shared(r, VehicleListPager.class, g -> new VehicleListPager(g.provider(VehicleListPagingSource.class)));

        r.viewModel(GalvaTraViewModel.class, s -> new GalvaTraViewModel(s.get(RemoteConfigAccessor.class)));
        r.viewModel(ShareRentalViewModel.class, s -> new ShareRentalViewModel(s.get(AgentProfileLoader.class),
                s.get(RentalAgreementDocumentsLoader.class), s.get(Schedulers.class)));
        r.viewModel(SelectLocationViewModel.class, s -> new SelectLocationViewModel(s.get(UserPreferences.class),
                s.get(RemoteConfigAccessor.class)));
        r.viewModel(SelectTimeSlotViewModel.class, s -> new SelectTimeSlotViewModel(s.get(RemoteConfigAccessor.class)));
        r.viewModel(VehicleListViewModel.class, s -> new VehicleListViewModel(s.get(Schedulers.class),
                s.get(VehicleListPager.class), s.get(TimeSlotsLoader.class)));
        r.viewModel(VehicleDetailViewModel.class, s -> new VehicleDetailViewModel(s.get(VehicleDetailLoader.class),
                s.get(TimeSlotsLoader.class), s.get(RemoteConfigAccessor.class), s.get(UserPreferences.class),
                s.get(Schedulers.class), s.get(Gson.class)));
        r.viewModel(VehicleConfirmationViewModel.class, s -> new VehicleConfirmationViewModel(
                s.get(VehiclePriceCalculator.class), s.get(RentalAgreementDocumentsLoader.class), s.get(Schedulers.class),
                s.get(BookingCreator.class), s.get(ConfirmOrderUseCase.class), s.get(UserPreferences.class)));
    }
}
