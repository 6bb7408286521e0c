/*
 * Registers the use cases built on CarRentalRepository, the view models of the car-rental booking
 * screens past the car list, and one fragment injector per screen. Use cases are registered with
 * sharedFactory and resolved by the view model lambdas through s.get. A view model such as
 * BookingConfirmationViewModel therefore pulls its use cases, and through them the repository,
 * from the same registry when it is constructed. Each fragment injector calls
 * CoreInjectors.injectBase before setting the screen's own members. Those members either come from
 * the scope or are created new per fragment, as with controllers and layout manager providers.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.cardetails.di.SelbeTiaDetailsInjections;
import app.cardetails.di.SelbeTiaDetailsInjector;
import app.consent.GetAcceptedConsentDocumentUseCase;
import app.consent.GetKycTokenUseCase;
import app.di.root.Registry;
import app.di.root.Scope;
import app.payment.ui.BookingPaymentComponent;
import app.payment.ui.BookingPaymentFragmentInjections;
import app.pickup.address.SelfPickUpAddressComponent;
import app.pickup.address.SelfPickUpAddressInjections;
import app.registration.MainState;
import app.rental.remote.ExtendBookingUseCase;
import app.rental.remote.GetCarBrandFilterUseCase;

import app.rental.remote.GetExtendCarAvailabilityUseCase;
import app.rental.remote.GetVoucherUseCase;
import app.rental.remote.SubscribeBookingUseCase;
import app.rental.remote.VoucherValidator;
import app.timeslot.di.TimeslotPickerInjections;
import app.timeslot.di.TimeslotPickerInjector;
import app.usecase.GetUserProfileUseCaseRx;
import app.usecase2.AgreementUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import app.voucher.VoucherDetailsComponent;
import app.voucher.VoucherDetailsMembersInjector;
import app.voucher.VoucherInputComponent;
import app.voucher.VoucherInputMembersInjector;
import booking.inform.BookingInformFragmentInjector;
import bookingsuccess.BookingSuccessFragmentInjector;
import carrental.details.callbacks.CarDetailsCoverFragmentInjector;
import carrental.details.callbacks.CarDetailsCoverFragmentMembersInjector;
import carrental.details.callbacks.CarDetailsFragmentInjector;
import carrental.details.callbacks.CarDetailsFragmentMembersInjector;
import carrental.repository.CarRentalRepository;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationViewModel;
import com.garteren.android.car_rental.presentation.scene.booking_inform.controller.BookingInformController;
import com.garteren.android.car_rental.presentation.scene.details.controller.CarColorEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverCheckListEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.controller.CoverDetailBulletsEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.controller.InteriorImageEpoxyController;
import com.garteren.android.car_rental.presentation.scene.details.model.ShareCarDetailsViewModel;
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanViewModel;
import app.rental.remote.GetAllResellersUseCase;
import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.FendaVanController;
import com.garteren.android.car_rental.presentation.scene.selbeTiaDetails.controller.SelbeTiaDetailsController;
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.TimeslotPickerViewModel;
import com.garteren.android.car_rental.presentation.scene.timeslotPicker.controller.TimeslotPickerController;
import com.garteren.android.car_rental.presentation.scene.voucher.VoucherInputViewModel;
import com.google.gson.Gson;

import fendaVan.FendaVanFragmentInjections;
import fendaVan.FendaVanFragmentInjector;

import javax.inject.Provider;

import kotlinx.coroutines.Dispatchers;

import rental.GetCarModelAvailabilityRawUseCase;

/**
 * Car-rental-book's screens past the car list (the filter, car details with its cover and
 * features, the time-slot picker, self pick-up addresses, the booking's payment, inform and success
 * pages, the voucher input and details) with what their Hilt bases ask their components to inject,
 * and the view models and use cases they take.
 */
public final class CarRentalBookInjectors5 implements Registry.PartInjectors {

    /**
     * Each get() on the returned Provider creates a new LinearLayoutManager from the scope's
     * fragment context. The context is read when get() is called, not when the injector runs.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        // CarRentalRepository is registered in CarRentalManageInjectors1, not here. These lambdas
        // call g.get only when they run, so that registration only has to exist by the time a use
        // case is built.
        r.sharedFactory(GetCarBrandFilterUseCase.class, g -> new GetCarBrandFilterUseCase(g.get(CarRentalRepository.class)));
        // VoucherValidator, SubscribeBookingUseCase and ExtendBookingUseCase take the registry's
        // Gson alongside the repository, while the other two use cases take only the repository.
        r.sharedFactory(VoucherValidator.class, g -> new VoucherValidator(g.get(CarRentalRepository.class), g.get(Gson.class)));
        r.sharedFactory(GetVoucherUseCase.class, g -> new GetVoucherUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(SubscribeBookingUseCase.class, g -> new SubscribeBookingUseCase(g.get(CarRentalRepository.class), g.get(Gson.class)));
        r.sharedFactory(ExtendBookingUseCase.class, g -> new ExtendBookingUseCase(g.get(CarRentalRepository.class), g.get(Gson.class)));

        // The arguments follow the constructor's parameter order, so adding or reordering a
        // dependency means changing both. Every argument is resolved from the scope s each time
        // the lambda runs.
        r.viewModel(FendaVanViewModel.class, s -> new FendaVanViewModel(s.get(UserPreferences.class),
                s.get(RemoteConfigAccessor.class), s.get(Schedulers.class), s.get(GetCarModelAvailabilityRawUseCase.class),
                s.get(GetCarBrandFilterUseCase.class), s.get(GetAllResellersUseCase.class)));
        r.viewModel(TimeslotPickerViewModel.class, s -> new TimeslotPickerViewModel(s.get(RemoteConfigAccessor.class)));
        r.viewModel(VoucherInputViewModel.class, s -> new VoucherInputViewModel(s.get(Schedulers.class),
                s.get(VoucherValidator.class), s.get(GetVoucherUseCase.class), s.get(UserPreferences.class)));
        // Of BookingConfirmationViewModel's ten dependencies, SubscribeBookingUseCase and
        // ExtendBookingUseCase come from the shared factories above.
        // GetExtendCarAvailabilityUseCase comes from CarRentalManageInjectors1.
        r.viewModel(BookingConfirmationViewModel.class, s -> new BookingConfirmationViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(AgreementUseCase.class), s.get(SubscribeBookingUseCase.class),
                s.get(ExtendBookingUseCase.class), s.get(GetAcceptedConsentDocumentUseCase.class),
                s.get(GetKycTokenUseCase.class), s.get(GetUserProfileUseCaseRx.class),
                s.get(GetCarModelAvailabilityRawUseCase.class), s.get(GetExtendCarAvailabilityUseCase.class)));
        // ShareCarDetailsViewModel has no dependencies, so its lambda ignores the scope.
        r.viewModel(ShareCarDetailsViewModel.class, s -> new ShareCarDetailsViewModel());

        r.injector(Registry.Level.FRAGMENT, FendaVanFragmentInjector.class, s -> (FendaVanFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The controller is created per injected fragment and takes the scope's
            // RemoteConfigAccessor, which the fragment itself is also given two lines below.
            FendaVanFragmentInjections.injectMController(f, new FendaVanController(s.get(RemoteConfigAccessor.class)));
            FendaVanFragmentInjections.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            FendaVanFragmentInjections.injectRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
            FendaVanFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            FendaVanFragmentInjections.injectMainState(f, s.get(MainState.class));
            FendaVanFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, CarDetailsFragmentInjector.class, s -> (CarDetailsFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            CarDetailsFragmentMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            CarDetailsFragmentMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            CarDetailsFragmentMembersInjector.injectFeatureToggleManager(f, s.get(FeatureToggleManager.class));
            // Both Epoxy controllers take no arguments and are created new for each injected
            // fragment, so two car details fragments never share a controller.
            CarDetailsFragmentMembersInjector.injectInteriorImageEpoxyController(f, new InteriorImageEpoxyController());
            CarDetailsFragmentMembersInjector.injectCarColorEpoxyController(f, new CarColorEpoxyController());
            CarDetailsFragmentMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, CarDetailsCoverFragmentInjector.class, s -> (CarDetailsCoverFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // These controllers read f.requireContext() while the injector runs, unlike the layout
            // manager providers, which defer that read. This injector must therefore run while the
            // fragment is attached, or requireContext throws IllegalStateException.
            CarDetailsCoverFragmentMembersInjector.injectCoverDetailBulletsEpoxyController(f, new CoverDetailBulletsEpoxyController(f.requireContext()));
            CarDetailsCoverFragmentMembersInjector.injectCoverCheckListEpoxyController(f, new CoverCheckListEpoxyController(f.requireContext()));
        });
        r.injector(Registry.Level.FRAGMENT, SelbeTiaDetailsInjector.class, s -> (SelbeTiaDetailsInjector) f -> {
            CoreInjectors.injectBase(f, s);
            SelbeTiaDetailsInjections.injectMController(f, new SelbeTiaDetailsController());
            SelbeTiaDetailsInjections.injectLinearLayoutManager(f, layoutManager(s));
            // Like the car list in CarRentalBookInjectors4, this screen gets Kotlin's IO
            // dispatcher directly rather than through the scope.
            SelbeTiaDetailsInjections.injectDispatcherIO(f, Dispatchers.getIO());
        });
        // The time-slot picker's controller is created per fragment with no arguments. Its view
        // model, registered above, takes only the RemoteConfigAccessor.
        r.injector(Registry.Level.FRAGMENT, TimeslotPickerInjector.class, s -> (TimeslotPickerInjector) f -> {
            CoreInjectors.injectBase(f, s);
            TimeslotPickerInjections.injectMController(f, new TimeslotPickerController());
            TimeslotPickerInjections.injectLinearLayoutManager(f, layoutManager(s));
            TimeslotPickerInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        // The self pick-up address screen gets no controller or layout manager, only
        // UserPreferences and MainState from the scope.
        r.injector(Registry.Level.FRAGMENT, SelfPickUpAddressComponent.class, s -> (SelfPickUpAddressComponent) f -> {
            CoreInjectors.injectBase(f, s);
            SelfPickUpAddressInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
            SelfPickUpAddressInjections.injectMainState(f, s.get(MainState.class));
        });
        // The payment screen gets no analytics tracker or controller, only the layout manager
        // provider, MainState and remote config.
        r.injector(Registry.Level.FRAGMENT, BookingPaymentComponent.class, s -> (BookingPaymentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            BookingPaymentFragmentInjections.injectLinearLayoutManager(f, layoutManager(s));
            BookingPaymentFragmentInjections.injectMainState(f, s.get(MainState.class));
            BookingPaymentFragmentInjections.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, BookingSuccessFragmentInjector.class, s -> (BookingSuccessFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // These two injectors set members through setters on the fragment itself instead of
            // static inject helpers. The values they set are the same kinds the other screens
            // receive.
            f.setLayoutManagerProvider(layoutManager(s));
            f.setAnalyticManager(s.get(AnalyticsTracker.class));
            f.setIdentityUtil(s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, BookingInformFragmentInjector.class, s -> (BookingInformFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // The setter takes the Provider, not a layout manager, so the fragment builds its
            // LinearLayoutManager only when it calls get().
            f.setMLinearLayoutManager(layoutManager(s));
            f.setMController(new BookingInformController());
            f.setAnalyticManager(s.get(AnalyticsTracker.class));
            f.setIdentityUtil(s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, VoucherInputComponent.class, s -> (VoucherInputComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // The voucher input screen also gets MainState and the analytics tracker. The voucher
            // details screen below gets only the layout manager provider and UserPreferences.
            VoucherInputMembersInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
            VoucherInputMembersInjector.injectLinearLayoutManager(f, layoutManager(s));
            VoucherInputMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
            VoucherInputMembersInjector.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, VoucherDetailsComponent.class, s -> (VoucherDetailsComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VoucherDetailsMembersInjector.injectLinearLayoutManager(f, layoutManager(s));
            VoucherDetailsMembersInjector.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
    }
}
