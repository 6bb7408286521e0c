/*
 * Registers the document and agreement data chain, the rental platform's service and the document
 * detail screen's injector and view model. DocumentRepository is built from BaseService, and both
 * document use cases take that repository. The agreement document use case sits on
 * CarRentalRepository, which wraps CarRentalService. The view model draws all three use cases plus
 * UserPreferences and Schedulers from the scope, so each must be resolvable when the screen asks
 * for it.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.consent.ui.DocumentDetailFragmentComponent;
import app.consent.ui.DocumentDetailFragmentInjector;
import app.data.repository.DocumentRepository;
import app.di.root.Registry;
import app.rental.remote.GetAgreementDocumentUseCase;
import app.usecase2.AgreementUseCase;
import app.usecase2.DocumentGroupsUseCase;
import app.util4.Schedulers;
import app.util4.UserPreferences;
import carrental.repository.CarRentalRepository;
import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.base.presentation.scene.documentDetail.DocumentDetailViewModel;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.data.api.CarRentalService;
import com.garteren.android.rental.data.api.RentalService;


import rental.api.RentalServiceDelegate;
import rental.di.RentalServiceModule;
import retrofit2.Retrofit;

/** Core's DI table (see {@link Registry}), the shared document detail screen: its view model and fragment injector. */
public final class CoreInjectors20 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // BaseService is the one CoreInjectors4 builds over the shared Retrofit.
        r.sharedFactory(DocumentRepository.class, g -> new DocumentRepository(g.get(BaseService.class)));
        // Both document use cases ask g for DocumentRepository rather than building their own
        // repository.
        r.sharedFactory(DocumentGroupsUseCase.class, g -> new DocumentGroupsUseCase(g.get(DocumentRepository.class)));
        r.sharedFactory(AgreementUseCase.class, g -> new AgreementUseCase(g.get(DocumentRepository.class)));
        // CarRentalService is taken from the graph and feeds only the repository that the
        // agreement document use case below is built on.
        r.sharedFactory(CarRentalRepository.class, g -> new CarRentalRepository(g.get(CarRentalService.class)));
        r.sharedFactory(GetAgreementDocumentUseCase.class, g -> new GetAgreementDocumentUseCase(g.get(CarRentalRepository.class)));
        // the rental platform's service, which home, rental-book, rental-manage and account call
        r.singleton(RentalService.class, g -> new RentalServiceModule().provideCarRentalService(
                g.get(Retrofit.class), g.get(FeatureToggleManager.class)));
        // The delegate wraps whatever the RentalService registration above returns. It is
        // registered with factory rather than singleton.
        r.factory(RentalServiceDelegate.class, g -> new RentalServiceDelegate(g.get(RentalService.class)));

        // Only the base fields and the analytics tracker are injected here; the screen's data
        // reaches it through DocumentDetailViewModel.
        r.injector(Registry.Level.FRAGMENT, DocumentDetailFragmentComponent.class, s -> (DocumentDetailFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            DocumentDetailFragmentInjector.injectAnalyticManager(f, s.get(AnalyticsTracker.class));
        });
        // The scope resolves all five arguments each time this factory runs, in the constructor's
        // order.
        r.viewModel(DocumentDetailViewModel.class, s -> new DocumentDetailViewModel(s.get(DocumentGroupsUseCase.class),
                s.get(UserPreferences.class), s.get(Schedulers.class), s.get(AgreementUseCase.class),
                s.get(GetAgreementDocumentUseCase.class)));
    }
}
