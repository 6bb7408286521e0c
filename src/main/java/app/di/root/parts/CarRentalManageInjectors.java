package app.di.root.parts;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import javax.inject.Provider;

import activebooking.ActiveBookingComponent;
import activebooking.ActiveBookingInjector;
import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.beldatia.di.BeldaTiaInjections;
import app.beldatia.di.BeldaTiaInjector;
import app.bookingdetail.BookingDetailFragmentInjections;
import app.bookingdetail.EvmeBookingDetailFragmentComponent;
import app.carrental.cancellation.BookingCancellationFragmentComponent;
import app.carrental.cancellation.BookingCancellationFragmentInjector;
import app.carrental.cancellation.CancelReturnDatePickerFragmentComponent;
import app.carrental.cancellation.CancelReturnDatePickerFragmentInjector;
import app.di.root.Registry;
import app.di.root.Scope;
import app.history.HistoryBookingFragmentComponent;
import app.history.HistoryBookingFragmentInjector;
import app.injection.moreBookingDetail.MoreBookingDetailFragmentInjector;
import app.injection.moreBookingDetail.MoreBookingDetailFragmentMembersInjector;
import app.pickup.inject.EvmePrepareToPickupFragmentInjector;
import app.pickup.inject.EvmePrepareToPickupInjections;
import app.registration.MainState;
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
import app.talnotor.TalnoTorFragmentInjectionHelper;
import app.talnotor.TalnoTorFragmentInjector;
import app.util4.DeviceUtils;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import booking.cancellation.BookingCancellationSuccessFragmentInjections;
import booking.cancellation.BookingCancellationSuccessFragmentInjector;
import bookingcancel.BookingCancellationConfirmFragmentInjections;
import bookingcancel.BookingCancellationConfirmFragmentInjector;
import carRental.CarRentalModule;
import carrental.repository.CarRentalRepository;
import carrental.repository.VehicleInspectionRepository;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.car_rental.presentation.scene.activeBooking.controller.ActiveBookingController;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.BookingCancellationViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellation.CancelReturnDatePickerViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.BookingCancellationConfirmViewModel;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationConfirm.controller.BookingCancellationConfirmController;
import com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess.BookingCancellationSuccessViewModel;
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.booking_detail.controller.CompletedBookingController;
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaViewModel;
import com.garteren.android.car_rental.presentation.scene.car_inspection.controller.InspectionImageEpoxyController;
import com.garteren.android.car_rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetViewModel;
import com.garteren.android.car_rental.presentation.scene.historyBooking.controller.HistoryBookingController;
import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.EvmePrepareToPickupViewModel;
import com.garteren.android.car_rental.presentation.scene.prepare_to_pickup.controller.EvmePrepareToPickUpController;
import com.garteren.android.car_rental.presentation.scene.talnoTor.TalnoTorViewModel;
import com.google.gson.Gson;

import retrofit2.Retrofit;

/**
 * Car-rental-manage's DI table (see {@link Registry}): my bookings, booking detail and more detail,
 * pick-up preparation, inspection photos and the cancellation screens, their view models and the
 * use cases they call. The car-rental service and the use cases car-rental-book shares with this
 * part are registered here only where that part has not registered them.
 */
public final class CarRentalManageInjectors implements Registry.PartInjectors {

    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    private static <T> void shared(Registry r, Class<T> type, java.util.function.Function<Registry.Graph, T> make) {
        if (!r.graph().has(type)) r.factory(type, make);
    }

    @Override
    public void register(Registry r) {
        if (!r.graph().has(CarRentalService.class)) {
            r.singleton(CarRentalService.class, g -> new CarRentalModule().provideCarRentalService(
                    g.get(Retrofit.class), g.get(FeatureToggleManager.class)));
        }
        shared(r, CarRentalRepository.class, g -> new CarRentalRepository(g.get(CarRentalService.class)));
        shared(r, VehicleInspectionRepository.class, g -> new VehicleInspectionRepository(g.get(CarRentalService.class)));
        shared(r, GetBookingRentalListUseCase.class, g -> new GetBookingRentalListUseCase(g.get(CarRentalRepository.class), g.get(UserPreferences.class)));
        shared(r, GetBookingDetailsUseCase.class, g -> new GetBookingDetailsUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetExtendCarAvailabilityUseCase.class, g -> new GetExtendCarAvailabilityUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetVoucherByIdUseCase.class, g -> new GetVoucherByIdUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetForeignerStatusUseCase.class, g -> new GetForeignerStatusUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetDeliveryIdUseCase.class, g -> new GetDeliveryIdUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetDeliveryDocumentUseCase.class, g -> new GetDeliveryDocumentUseCase(g.get(CarRentalRepository.class)));
        shared(r, GetCancelPeriodUseCase.class, g -> new GetCancelPeriodUseCase(g.get(CarRentalRepository.class)));
        shared(r, CancelActiveBookingUseCase.class, g -> new CancelActiveBookingUseCase(g.get(CarRentalRepository.class)));
        shared(r, CancelUpcomingBookingUseCase.class, g -> new CancelUpcomingBookingUseCase(g.get(CarRentalRepository.class), g.get(Gson.class)));
        r.factory(UpdatePickupAddressUseCase.class, g -> new UpdatePickupAddressUseCase(g.get(CarRentalRepository.class)));
        r.factory(GetVehicleInspectionImageUseCase.class, g -> new GetVehicleInspectionImageUseCase(g.get(VehicleInspectionRepository.class)));

        r.injector(Registry.Level.FRAGMENT, TalnoTorFragmentInjector.class, s -> (TalnoTorFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            TalnoTorFragmentInjectionHelper.injectLinearLayoutManager(f, layoutManager(s));
            TalnoTorFragmentInjectionHelper.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, ActiveBookingComponent.class, s -> (ActiveBookingComponent) f -> {
            CoreInjectors.injectBase(f, s);
            ActiveBookingInjector.injectLinearLayoutManager(f, layoutManager(s));
            ActiveBookingInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            ActiveBookingInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            ActiveBookingInjector.injectMController(f, new ActiveBookingController(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, HistoryBookingFragmentComponent.class, s -> (HistoryBookingFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            HistoryBookingFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            HistoryBookingFragmentInjector.injectLinearLayoutManager(f, layoutManager(s));
            HistoryBookingFragmentInjector.injectMController(f, new HistoryBookingController(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, EvmeBookingDetailFragmentComponent.class, s -> (EvmeBookingDetailFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BookingDetailFragmentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            BookingDetailFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            BookingDetailFragmentInjections.injectMController(f, new CompletedBookingController(f.requireContext()));
            BookingDetailFragmentInjections.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            BookingDetailFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        r.injector(Registry.Level.FRAGMENT, MoreBookingDetailFragmentInjector.class, s -> (MoreBookingDetailFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            MoreBookingDetailFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            MoreBookingDetailFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            MoreBookingDetailFragmentMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            MoreBookingDetailFragmentMembersInjector.injectToolUtil(f, s.get(DeviceUtils.class));
        });
        r.injector(Registry.Level.FRAGMENT, EvmePrepareToPickupFragmentInjector.class, s -> (EvmePrepareToPickupFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            EvmePrepareToPickupInjections.injectMController(f, new EvmePrepareToPickUpController());
            EvmePrepareToPickupInjections.injectMFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            EvmePrepareToPickupInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            EvmePrepareToPickupInjections.injectMLinearLayoutManager(f, layoutManager(s));
        });
        r.injector(Registry.Level.FRAGMENT, BeldaTiaInjector.class, s -> (BeldaTiaInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BeldaTiaInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BeldaTiaInjections.injectImageInspectionController(f, new InspectionImageEpoxyController(f.requireContext()));
            BeldaTiaInjections.injectGridLayoutManager(f, () -> new GridLayoutManager(f.requireContext(), 2));
        });
        r.injector(Registry.Level.FRAGMENT, BookingCancellationFragmentComponent.class, s -> (BookingCancellationFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BookingCancellationFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            BookingCancellationFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, CancelReturnDatePickerFragmentComponent.class, s -> (CancelReturnDatePickerFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            CancelReturnDatePickerFragmentInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            CancelReturnDatePickerFragmentInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, BookingCancellationConfirmFragmentInjector.class, s -> (BookingCancellationConfirmFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationConfirmFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            BookingCancellationConfirmFragmentInjections.injectMController(f, new BookingCancellationConfirmController());
            BookingCancellationConfirmFragmentInjections.injectToolUtil(f, s.get(DeviceUtils.class));
            BookingCancellationConfirmFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            BookingCancellationConfirmFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, BookingCancellationSuccessFragmentInjector.class, s -> (BookingCancellationSuccessFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            BookingCancellationSuccessFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });

        r.viewModel(TalnoTorViewModel.class, s -> new TalnoTorViewModel(s.get(Schedulers.class),
                s.get(GetBookingRentalListUseCase.class), s.get(UserPreferences.class)));
        r.viewModel(EvmeBookingDetailViewModel.class, s -> new EvmeBookingDetailViewModel(s.get(Schedulers.class),
                s.get(UpdatePickupAddressUseCase.class), s.get(GetBookingDetailsUseCase.class),
                s.get(GetExtendCarAvailabilityUseCase.class), s.get(GetVoucherByIdUseCase.class),
                s.get(GetForeignerStatusUseCase.class), s.get(UserPreferences.class), s.get(AnalyticsTracker.class)));
        r.viewModel(MoreBookingDetailViewModel.class, s -> new MoreBookingDetailViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(GetVoucherByIdUseCase.class)));
        r.viewModel(EvmePrepareToPickupViewModel.class, s -> new EvmePrepareToPickupViewModel(s.get(GetDeliveryIdUseCase.class),
                s.get(GetDeliveryDocumentUseCase.class), s.get(Schedulers.class), s.get(RemoteConfigAccessor.class)));
        r.viewModel(BeldaTiaViewModel.class, s -> new BeldaTiaViewModel(s.get(GetVehicleInspectionImageUseCase.class), s.get(Schedulers.class)));
        r.viewModel(BookingCancellationViewModel.class, s -> new BookingCancellationViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(UpdatePickupAddressUseCase.class)));
        r.viewModel(CancelReturnDatePickerViewModel.class, s -> new CancelReturnDatePickerViewModel(s.get(Schedulers.class),
                s.get(GetCancelPeriodUseCase.class)));
        r.viewModel(BookingCancellationConfirmViewModel.class, s -> new BookingCancellationConfirmViewModel(s.get(Schedulers.class),
                s.get(RemoteConfigAccessor.class), s.get(CancelActiveBookingUseCase.class), s.get(CancelUpcomingBookingUseCase.class)));
        r.viewModel(BookingCancellationSuccessViewModel.class, s -> new BookingCancellationSuccessViewModel());
        r.viewModel(ContactUsBottomSheetViewModel.class, s -> new ContactUsBottomSheetViewModel());
    }
}
