/*
 * Registers the car-rental booking use cases and the view models that consume them. The timeslot
 * and raw-availability use cases are built over CarRentalService, and the two reseller ones over
 * CarRentalRepository. The profile-and-consent use case is built over the AccountRepository and
 * UserPreferences that the auth tables use. The view models resolve all of these by class; the car
 * details and car list view models share the raw-availability and all-resellers use cases.
 */
package app.di.root.parts;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.rental.remote.GetAllResellersUseCase;
import app.rental.remote.GetResellerServiceAreasUseCase;
import app.rental.remote.GetUserProfileAndConsentUseCase;
import app.data.repository.AccountRepository;
import app.usecase.GetUserProfileUseCaseRx;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import carrental.repository.CarRentalRepository;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.presentation.scene.carList.CarListViewModel;
import com.garteren.android.car_rental.presentation.scene.carList.SharedUserVerifiedViewModel;
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel;
import com.garteren.android.car_rental.presentation.scene.main.CarRentalViewModel;
import rental.GetAvailableTimeslotUseCase;
import rental.GetCarModelAvailabilityRawUseCase;

/**
 * Car-rental-book's view models (car list and its verification banner, car details, the car-rental
 * host) and the use cases they take.
 * CarRentalService / CarRentalRepository come from the car-rental-manage part's table.
 */
public final class CarRentalBookInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.sharedFactory(GetAvailableTimeslotUseCase.class, g -> new GetAvailableTimeslotUseCase(g.get(CarRentalService.class)));
        r.sharedFactory(GetCarModelAvailabilityRawUseCase.class, g -> new GetCarModelAvailabilityRawUseCase(g.get(CarRentalService.class)));
        r.sharedFactory(GetResellerServiceAreasUseCase.class, g -> new GetResellerServiceAreasUseCase(g.get(CarRentalRepository.class)));
        r.sharedFactory(GetAllResellersUseCase.class, g -> new GetAllResellersUseCase(g.get(CarRentalRepository.class)));
        // Takes eight arguments, all scope lookups. For the profile it uses
        // GetUserProfileUseCaseRx, bound in AuthInjectors, not the profile-and-consent use case
        // registered below. The registration order between the two does not matter here, since
        // lookups run inside the lambda.
        r.viewModel(CarDetailsViewModel.class, s -> new CarDetailsViewModel(s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(GetUserProfileUseCaseRx.class), s.get(GetAvailableTimeslotUseCase.class),
                s.get(GetCarModelAvailabilityRawUseCase.class), s.get(GetResellerServiceAreasUseCase.class),
                s.get(RemoteConfigAccessor.class), s.get(GetAllResellersUseCase.class)));
        // Built over the same AccountRepository key that AuthInjectors binds, so it shares that
        // repository binding instead of having its own.
        r.sharedFactory(GetUserProfileAndConsentUseCase.class, g -> new GetUserProfileAndConsentUseCase(g.get(AccountRepository.class), g.get(UserPreferences.class)));
        r.viewModel(CarListViewModel.class, s -> new CarListViewModel(s.get(GetCarModelAvailabilityRawUseCase.class),
                s.get(Schedulers.class), s.get(RemoteConfigAccessor.class), s.get(FeatureToggleManager.class),
                s.get(UserPreferences.class), s.get(GetAllResellersUseCase.class)));
        // The verification-banner view model is the only consumer of
        // GetUserProfileAndConsentUseCase in this table.
        r.viewModel(SharedUserVerifiedViewModel.class, s -> new SharedUserVerifiedViewModel(s.get(GetUserProfileAndConsentUseCase.class),
                s.get(UserPreferences.class), s.get(FeatureToggleManager.class), s.get(Schedulers.class)));
        r.viewModel(CarRentalViewModel.class, s -> new CarRentalViewModel(s.get(Schedulers.class), s.get(UserPreferences.class)));
    }
}
