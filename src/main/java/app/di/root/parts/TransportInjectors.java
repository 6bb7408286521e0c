/*
 * Registers the transport feature's network service, its use cases and its view models.
 * TransportService is created from the shared Retrofit instance, and each use case wraps that
 * service, some also taking Gson. The view models pull use cases and Schedulers from the scope.
 * Each lambda runs only when its type is requested, so the lookups inside happen at that point
 * rather than during register.
 */
package app.di.root.parts;

import app.di.root.Registry;
import app.util4.Schedulers;

import com.garteren.android.transport.data.api.TransportService;
import com.garteren.android.transport.presentation.scene.cancellation.TransportCancellationViewModel;
import com.garteren.android.transport.presentation.scene.history.TransportHistoryViewModel;
import com.garteren.android.transport.presentation.scene.main.TransportViewModel;
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragmentViewModel;
import com.google.gson.Gson;

import paging.TransportHistoryPagingSource;
import retrofit2.Retrofit;
import transport.pickup.PickupLocationViewModel;
import transport.usecase.CalculateTransactionTransportUseCase;
import transport.usecase.CancelTransactionHistoryUseCase;
import transport.usecase.CreateTransactionTransportUseCase;
import transport.usecase.GetServiceAreaListUseCase;
import transport.usecase.GetTransportOnGoingUseCase;
import transport.usecase.GetTransportTransactionHistoryPagingUseCase;
import transport.usecase.GetTransportTransactionHistoryUseCase;
import transport.usecase.GetTransportationAgreementDocumentUseCase;
import transport.usecase.GetTransportationTransactionsUseCase;

/** Transport's part of the DI table (see {@link Registry}): TransportService, its use cases and the view models. */
public final class TransportInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Retrofit.create turns the annotated TransportService interface into a working client;
        // this is the only singleton registration in this file, and the rest go through factory or
        // viewModel.
        r.singleton(TransportService.class, g -> g.get(Retrofit.class).create(TransportService.class));
        r.factory(GetServiceAreaListUseCase.class, g -> new GetServiceAreaListUseCase(g.get(TransportService.class)));
        // The on-going and create-transaction use cases are the only two here that need Gson
        // alongside the service.
        r.factory(GetTransportOnGoingUseCase.class,
                g -> new GetTransportOnGoingUseCase(g.get(TransportService.class), g.get(Gson.class)));
        r.factory(CalculateTransactionTransportUseCase.class,
                g -> new CalculateTransactionTransportUseCase(g.get(TransportService.class)));
        r.factory(CreateTransactionTransportUseCase.class,
                g -> new CreateTransactionTransportUseCase(g.get(TransportService.class), g.get(Gson.class)));
        r.factory(GetTransportationAgreementDocumentUseCase.class,
                g -> new GetTransportationAgreementDocumentUseCase(g.get(TransportService.class)));
        r.factory(CancelTransactionHistoryUseCase.class, g -> new CancelTransactionHistoryUseCase(g.get(TransportService.class)));
        r.factory(GetTransportTransactionHistoryUseCase.class,
                g -> new GetTransportTransactionHistoryUseCase(g.get(TransportService.class)));
        r.factory(GetTransportationTransactionsUseCase.class,
                g -> new GetTransportationTransactionsUseCase(g.get(TransportService.class)));
        // The paging source depends on the transactions use case registered just above plus
        // Schedulers, not on the service directly.
        r.factory(TransportHistoryPagingSource.class, g -> new TransportHistoryPagingSource(
                g.get(GetTransportationTransactionsUseCase.class), g.get(Schedulers.class)));
        // This use case gets a provider of TransportHistoryPagingSource instead of one instance,
        // so it can ask for a source whenever it needs one rather than holding a single source
        // built at injection time.
        r.factory(GetTransportTransactionHistoryPagingUseCase.class,
                g -> new GetTransportTransactionHistoryPagingUseCase(g.provider(TransportHistoryPagingSource.class)));

        r.viewModel(TransportViewModel.class, s -> new TransportViewModel(s.get(Schedulers.class),
                s.get(GetServiceAreaListUseCase.class), s.get(GetTransportOnGoingUseCase.class)));
        r.viewModel(TransportHistoryViewModel.class, s -> new TransportHistoryViewModel(
                s.get(GetTransportTransactionHistoryPagingUseCase.class), s.get(Schedulers.class)));
        // These three view models take no dependencies, so their lambdas ignore the scope.
        r.viewModel(TransportActivityFragmentViewModel.class, s -> new TransportActivityFragmentViewModel());
        r.viewModel(TransportCancellationViewModel.class, s -> new TransportCancellationViewModel());
        r.viewModel(PickupLocationViewModel.class, s -> new PickupLocationViewModel());
    }
}
