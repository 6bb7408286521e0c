/*
 * Adds car-rental lookups and the consent-document view model to the Registry when register runs.
 * The service and repository entries are added only when the graph has none yet, while the
 * rental-list use case and the view model are added unconditionally. Each lambda resolves its
 * dependencies from the graph only when it is invoked, so the view model reaches the repository
 * through GetBookingRentalListUseCase.
 */
package app.di.root.parts;

import app.consent.GetAcceptedConsentDocumentUseCase;
import app.di.root.Registry;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import carRental.CarRentalModule;
import carrental.repository.CarRentalRepository;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel;
import com.garteren.android.car_rental.data.api.CarRentalService;

import retrofit2.Retrofit;

/** Core's DI table: the rental bookings and the consent documents the signed-in user still has to answer (MainActivity, first screen). */
public final class CoreInjectors8 implements Registry.PartInjectors {
    @Override
    public void register(Registry r) {
        // The has checks see only entries added before this register call runs, so a
        // CarRentalService or repository registered afterwards is not detected here.
        if (!r.graph().has(CarRentalService.class)) {
            r.singleton(CarRentalService.class, g -> new CarRentalModule().provideCarRentalService(
                    g.get(Retrofit.class), g.get(FeatureToggleManager.class)));
        }
        if (!r.graph().has(CarRentalRepository.class)) {
            r.factory(CarRentalRepository.class, g -> new CarRentalRepository(g.get(CarRentalService.class)));
        }
        r.factory(GetBookingRentalListUseCase.class, g -> new GetBookingRentalListUseCase(g.get(CarRentalRepository.class), g.get(UserPreferences.class)));
        r.viewModel(DocumentGroupViewModel.class, s -> new DocumentGroupViewModel(
                s.application,
                s.get(GetAcceptedConsentDocumentUseCase.class),
                s.get(GetBookingRentalListUseCase.class),
                s.get(Schedulers.class)));
    }
}
