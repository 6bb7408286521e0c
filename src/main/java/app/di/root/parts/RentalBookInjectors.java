/*
 * Registers the rental booking flow: nine objects built with sharedFactory, most of them taking
 * only RentalServiceDelegate, and seven view models that combine those objects with shared app
 * classes. The vehicle list is built in layers: VehicleListSearcher feeds VehicleListPagingSource,
 * VehicleListPager takes the paging source through g.provider, and VehicleListViewModel takes the
 * pager. VehicleConfirmationViewModel also takes ConfirmOrderUseCase from PaymentInjectors, so
 * booking confirmation reaches the payment repository.
 */
package app.di.root.parts;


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

    @Override
    public void register(Registry r) {
        r.sharedFactory(RentalAgreementDocumentsLoader.class, g -> new RentalAgreementDocumentsLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(AgentProfileLoader.class, g -> new AgentProfileLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(TimeSlotsLoader.class, g -> new TimeSlotsLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(VehicleDetailLoader.class, g -> new VehicleDetailLoader(g.get(RentalServiceDelegate.class)));
        r.sharedFactory(VehiclePriceCalculator.class, g -> new VehiclePriceCalculator(g.get(RentalServiceDelegate.class)));
        // This is the one loader here that also needs Gson besides the service.
        r.sharedFactory(BookingCreator.class, g -> new BookingCreator(g.get(RentalServiceDelegate.class), g.get(Gson.class)));
        r.sharedFactory(VehicleListSearcher.class, g -> new VehicleListSearcher(g.get(RentalServiceDelegate.class)));
        // Takes the searcher registered just above plus Schedulers, rather than
        // RentalServiceDelegate directly.
        r.sharedFactory(VehicleListPagingSource.class, g -> new VehicleListPagingSource(g.get(VehicleListSearcher.class), g.get(Schedulers.class)));
        // This is the only entry in these files that resolves its input with g.provider instead of
        // g.get. The pager therefore receives something it can obtain VehicleListPagingSource
        // from, not a single built instance.
        r.sharedFactory(VehicleListPager.class, g -> new VehicleListPager(g.provider(VehicleListPagingSource.class)));

        r.viewModel(GalvaTraViewModel.class, s -> new GalvaTraViewModel(s.get(RemoteConfigAccessor.class)));
        r.viewModel(ShareRentalViewModel.class, s -> new ShareRentalViewModel(s.get(AgentProfileLoader.class),
                s.get(RentalAgreementDocumentsLoader.class), s.get(Schedulers.class)));
        r.viewModel(SelectLocationViewModel.class, s -> new SelectLocationViewModel(s.get(UserPreferences.class),
                s.get(RemoteConfigAccessor.class)));
        r.viewModel(SelectTimeSlotViewModel.class, s -> new SelectTimeSlotViewModel(s.get(RemoteConfigAccessor.class)));
        // TimeSlotsLoader is also taken by VehicleDetailViewModel below, so both screens share its
        // registration.
        r.viewModel(VehicleListViewModel.class, s -> new VehicleListViewModel(s.get(Schedulers.class),
                s.get(VehicleListPager.class), s.get(TimeSlotsLoader.class)));
        r.viewModel(VehicleDetailViewModel.class, s -> new VehicleDetailViewModel(s.get(VehicleDetailLoader.class),
                s.get(TimeSlotsLoader.class), s.get(RemoteConfigAccessor.class), s.get(UserPreferences.class),
                s.get(Schedulers.class), s.get(Gson.class)));
        // Takes six inputs. ConfirmOrderUseCase comes from PaymentInjectors, and
        // RentalAgreementDocumentsLoader is also given to ShareRentalViewModel above.
        r.viewModel(VehicleConfirmationViewModel.class, s -> new VehicleConfirmationViewModel(
                s.get(VehiclePriceCalculator.class), s.get(RentalAgreementDocumentsLoader.class), s.get(Schedulers.class),
                s.get(BookingCreator.class), s.get(ConfirmOrderUseCase.class), s.get(UserPreferences.class)));
    }
}
