package app.di.root.parts;

import app.consent.GetAcceptedConsentDocumentUseCase;
import app.di.root.Registry;
import app.rental.remote.GetBookingRentalListUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import carrental.repository.CarRentalRepository;

import com.garteren.android.base.presentation.scene.customer.loginStay.DocumentGroupViewModel;

/** Core's DI table: the consent documents the signed-in user still has to answer (MainActivity, first screen). */
public final class CoreInjectors8 implements Registry.PartInjectors {
    @Override
    public void register(Registry r) {
        r.factory(GetBookingRentalListUseCase.class, g -> new GetBookingRentalListUseCase(g.get(CarRentalRepository.class), g.get(UserPreferences.class)));
        r.viewModel(DocumentGroupViewModel.class, s -> new DocumentGroupViewModel(
                s.application,
                s.get(GetAcceptedConsentDocumentUseCase.class),
                s.get(GetBookingRentalListUseCase.class),
                s.get(Schedulers.class)));
    }
}
