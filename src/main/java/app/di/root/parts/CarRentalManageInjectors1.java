/*
 * Registers the car-rental repositories built on CarRentalService, the booking management use
 * cases built on them, the view models of the booking management screens, and four fragment
 * injectors. Repositories and use cases are lambdas that resolve their dependencies from the
 * registry g only when they run. View model lambdas then pull those use cases from the scope s, so
 * the chain from service to repository to use case to view model is assembled on demand. The
 * CarRentalRepository registered here is also what the booking use cases in
 * CarRentalBookInjectors5 resolve.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.carrental.cancellation.CancelReturnDatePickerFragmentComponent;
import app.carrental.cancellation.CancelReturnDatePickerFragmentInjector;
import app.di.root.Registry;
import app.di.root.Scope;
import app.history.HistoryBookingFragmentComponent;
import app.history.HistoryBookingFragmentInjector;
import app.injection.moreBookingDetail.MoreBookingDetailFragmentInjector;
import app.injection.moreBookingDetail.MoreBookingDetailFragmentMembersInjector;
import app.rental.remote.CancelActiveBookingUseCase;
import app.rental.remote.CancelUpcomingBookingUseCase;
import app.rental.remote.GetBookingDetailsUseCase;
import app.rental.remote.GetBookingRentalListUseCase;
import app.rental.remote.GetCancelPeriodUseCase;
import app.rental.remote.GetDeliveryDocumentUseCase;
import app.rental.remote.GetDeliveryIdUseCase;
import app.rental.remote.GetExtendCarAvailabilityUseCase;
import app.rental.remote.GetForeignerStatusUseCase;
import app.rental.remote.GetVehicleInspectionImageUseCase;
import app.rental.remote.GetVoucherByIdUseCase;
import app.rental.remote.UpdatePickupAddressUseCase;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import booking.cancellation.BookingCancellationSuccessFragmentInjections;
import booking.cancellation.BookingCancellationSuccessFragmentInjector;
import carrental.repository.CarRentalRepository;
import carrental.repository.VehicleInspectionRepository;

import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessViewModel;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel;
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetViewModel;
import com.garteren.android.car_rental.presentation.scene.historyBooking.controller.HistoryBookingController;
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupViewModel;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.google.gson.Gson;

/**
 * Car-rental-manage's DI table (see {@link Registry}): the use cases of my
 * bookings, booking detail, pick-up preparation, inspection photos and cancellation, their view models,
 * and the injectors of the booking history, more detail, return date and cancellation success screens.
 * The car-rental service is core's (CoreInjectors8); the use cases car-rental-book shares with this part are registered here
 * only where that part has not registered them.
 */
public final class CarRentalManageInjectors1 implements Registry.PartInjectors {

    /**
     * The returned Provider builds a new LinearLayoutManager from the scope's fragment context on
     * each get(). This defers requireContext until the screen actually asks for a manager.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        // Both repositories take CarRentalService from the registry. Every use case below except
        // GetVehicleInspectionImageUseCase goes through CarRentalRepository.
        r.sharedFactory(CarRentalRepository.class, g -> new CarRentalRepository(g.get(CarRentalService.class)));
        r.sharedFactory(VehicleInspectionRepository.class, g -> new VehicleInspectionRepository(g.get(CarRentalService.class)));
        // GetBookingRentalListUseCase is the only use case here that also takes UserPreferences.
        // CancelUpcomingBookingUseCase is the only one that takes Gson.
        r.sharedFactory(GetBookingRentalListUseCase.class, g -> new GetBookingRentalListUseCase(g.get(CarRentalRepository.class), g.get(UserPreferences.class)));
        r.sharedFactory(GetBookingDetailsUseCase.class, g -> new GetBookingDetailsUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetExtendCarAvailabilityUseCase.class, g -> new GetExtendCarAvailabilityUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetVoucherByIdUseCase.class, g -> new GetVoucherByIdUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetForeignerStatusUseCase.class, g -> new GetForeignerStatusUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetDeliveryIdUseCase.class, g -> new GetDeliveryIdUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetDeliveryDocumentUseCase.class, g -> new GetDeliveryDocumentUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetCancelPeriodUseCase.class, g -> new GetCancelPeriodUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(CancelActiveBookingUseCase.class, g -> new CancelActiveBookingUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(CancelUpcomingBookingUseCase.class, g -> new CancelUpcomingBookingUseCase(g.get(CarRentalRepository.class), g.get(Gson.class)));
        // These two are registered with factory rather than sharedFactory like the use cases
        // above. UpdatePickupAddressUseCase is taken by both EvmeBookingDetailViewModel and
        // BookingCancellationViewModel below.
        r.factory(UpdatePickupAddressUseCase.class, g -> new UpdatePickupAddressUseCase(g.get(CarRentalRepository.class)));
        r.factory(GetVehicleInspectionImageUseCase.class, g -> new GetVehicleInspectionImageUseCase(g.get(VehicleInspectionRepository.class)));
        // Each fragment injector calls CoreInjectors.injectBase before setting the screen's own
        // members. The history controller reads f.requireContext() as it is built, so the fragment
        // has to be attached when the injector runs.
        r.injector(Registry.Level.FRAGMENT, HistoryBookingFragmentComponent.class, s -> (HistoryBookingFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            HistoryBookingFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            HistoryBookingFragmentInjector.injectLinearLayoutManager(f, layoutManager(s));
            HistoryBookingFragmentInjector.injectMController(f, new HistoryBookingController(f.requireContext()));
        });
        // The more booking detail screen gets DeviceUtils through injectToolUtil, as does the
        // cancellation confirmation screen in CarRentalManageInjectors2.
        r.injector(Registry.Level.FRAGMENT, MoreBookingDetailFragmentInjector.class, s -> (MoreBookingDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            MoreBookingDetailFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            MoreBookingDetailFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            MoreBookingDetailFragmentMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            MoreBookingDetailFragmentMembersInjector.injectToolUtil(f, s.get(DeviceUtils.class));
        });
        // The return date picker screen gets only remote config and UserPreferences. Its view
        // model, registered below, takes the cancel period use case.
        r.injector(Registry.Level.FRAGMENT, CancelReturnDatePickerFragmentComponent.class, s -> (CancelReturnDatePickerFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            CancelReturnDatePickerFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            CancelReturnDatePickerFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        // The cancellation success screen gets only the base members and the analytics tracker.
        // Its view model below takes no arguments.
        r.injector(Registry.Level.FRAGMENT, BookingCancellationSuccessFragmentInjector.class, s -> (BookingCancellationSuccessFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationSuccessFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });

        // TalnoTorViewModel combines the rental list use case with Schedulers and UserPreferences.
        // Its fragment injector is in CarRentalManageInjectors2.
        r.viewModel(TalnoTorViewModel.class, s -> new TalnoTorViewModel(s.get(Schedulers.class),
                s.get(GetBookingRentalListUseCase.class), s.get(UserPreferences.class)));
        // EvmeBookingDetailViewModel takes eight dependencies, five of them use cases from this
        // method: update pickup address, booking details, extend availability, voucher by id and
        // foreigner status.
        r.viewModel(EvmeBookingDetailViewModel.class, s -> new EvmeBookingDetailViewModel(s.get(Schedulers.class),
                s.get(UpdatePickupAddressUseCase.class), s.get(GetBookingDetailsUseCase.class),
                s.get(GetExtendCarAvailabilityUseCase.class), s.get(GetVoucherByIdUseCase.class),
                s.get(GetForeignerStatusUseCase.class), s.get(UserPreferences.class), s.get(AnalyticsTracker.class)));
        // GetVoucherByIdUseCase is shared by this view model and EvmeBookingDetailViewModel.
        r.viewModel(MoreBookingDetailViewModel.class, s -> new MoreBookingDetailViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(GetVoucherByIdUseCase.class)));
        // The pick-up preparation view model takes the delivery id and delivery document use cases
        // before Schedulers, in the order its constructor declares them.
        r.viewModel(EvmePrepareToPickupViewModel.class, s -> new EvmePrepareToPickupViewModel(s.get(GetDeliveryIdUseCase.class),
                s.get(GetDeliveryDocumentUseCase.class), s.get(Schedulers.class), s.get(RemoteConfigAccessor.class)));
        // BeldaTiaViewModel is the only view model here that reaches VehicleInspectionRepository,
        // through GetVehicleInspectionImageUseCase.
        r.viewModel(BeldaTiaViewModel.class, s -> new BeldaTiaViewModel(s.get(GetVehicleInspectionImageUseCase.class), s.get(Schedulers.class)));
        r.viewModel(BookingCancellationViewModel.class, s -> new BookingCancellationViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(UpdatePickupAddressUseCase.class)));
        r.viewModel(CancelReturnDatePickerViewModel.class, s -> new CancelReturnDatePickerViewModel(s.get(Schedulers.class),
                s.get(GetCancelPeriodUseCase.class)));
        // The confirmation view model takes both cancel use cases, active and upcoming, alongside
        // Schedulers and RemoteConfigAccessor.
        r.viewModel(BookingCancellationConfirmViewModel.class, s -> new BookingCancellationConfirmViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(CancelActiveBookingUseCase.class), s.get(CancelUpcomingBookingUseCase.class)));
        // These two view models take no dependencies, so their lambdas ignore the scope.
        r.viewModel(BookingCancellationSuccessViewModel.class, s -> new BookingCancellationSuccessViewModel());
        r.viewModel(ContactUsBottomSheetViewModel.class, s -> new ContactUsBottomSheetViewModel());
    }
}
