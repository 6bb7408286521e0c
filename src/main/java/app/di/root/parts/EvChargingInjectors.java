/*
 * Registers the EV-charging network and data chain: two Retrofit-backed services, a repository
 * that holds both, twelve use cases that each take only that repository, and three view models. A
 * view model's lookup leads to its use case and then to ChargingRepository, which the graph builds
 * from ChargingService and OrderService; those two are in turn built from the graph's Retrofit.
 * The view models of EvChargingInjectors1 and EvChargingInjectors2 resolve use cases registered
 * here, such as GetEvsUseCase and PutEvInfoUseCase.
 */
package app.di.root.parts;

import app.auth.repository.ConfirmChargingUseCase;
import app.auth.repository.GetAgreementUseCase;
import app.auth.repository.GetChargingOrderUseCase;
import app.auth.repository.GetChargingSessionListUseCase;
import app.auth.repository.GetChargingSessionUseCase;
import app.auth.repository.GetEvMasterDataUseCase;
import app.auth.repository.GetEvsUseCase;
import app.auth.repository.GetVoltalitySessionUseCase;
import app.auth.repository.GetWelviViaUseCase;
import app.auth.repository.PutEvInfoUseCase;
import app.auth.repository.RepayChargingUseCase;
import app.auth.repository.SelectEvUseCase;
import app.charging.api.ChargingRepository;
import app.di.evcharging.ChargingServiceModule;
import app.di.evcharging.EvChargingServiceProvider;
import app.di.evcharging.OrderServiceProvider;
import app.di.root.Registry;
import app.util4.Schedulers;

import com.garteren.android.ev_charging_station.data.api.ChargingService;
import com.garteren.android.ev_charging_station.data.api.OrderService;
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexViewModel;

import retrofit2.Retrofit;

/**
 * EV-charging's part of the DI table (see {@link Registry}): ChargingService and OrderService from
 * the app's Retrofit (ChargingServiceModule), their repository, the use cases and the view models
 * of the charge summary, detail and history screens.
 */
public final class EvChargingInjectors implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // One module object is created per register call and captured by both service lambdas, so
        // ChargingService and OrderService are built through the same ChargingServiceModule
        // instance.
        ChargingServiceModule module = new ChargingServiceModule();
        r.singleton(ChargingService.class,
                g -> EvChargingServiceProvider.provideEVChargingStationService(module, g.get(Retrofit.class)));
        r.singleton(OrderService.class, g -> OrderServiceProvider.provideOrderService(module, g.get(Retrofit.class)));
        // The repository is the only entry that needs both services; every use case below reaches
        // the network through it alone.
        r.singleton(ChargingRepository.class,
                g -> new ChargingRepository(g.get(ChargingService.class), g.get(OrderService.class)));

        // These use cases are added with factory, while the services and the repository above use
        // singleton. Because each constructor takes just the repository, a new use case needs only
        // one more line of this form.
        r.factory(GetEvsUseCase.class, g -> new GetEvsUseCase(g.get(ChargingRepository.class)));
        r.factory(GetEvMasterDataUseCase.class, g -> new GetEvMasterDataUseCase(g.get(ChargingRepository.class)));
        r.factory(PutEvInfoUseCase.class, g -> new PutEvInfoUseCase(g.get(ChargingRepository.class)));
        r.factory(SelectEvUseCase.class, g -> new SelectEvUseCase(g.get(ChargingRepository.class)));
        r.factory(GetAgreementUseCase.class, g -> new GetAgreementUseCase(g.get(ChargingRepository.class)));
        r.factory(GetVoltalitySessionUseCase.class, g -> new GetVoltalitySessionUseCase(g.get(ChargingRepository.class)));
        r.factory(ConfirmChargingUseCase.class, g -> new ConfirmChargingUseCase(g.get(ChargingRepository.class)));
        r.factory(GetChargingSessionUseCase.class, g -> new GetChargingSessionUseCase(g.get(ChargingRepository.class)));
        r.factory(GetChargingSessionListUseCase.class,
                g -> new GetChargingSessionListUseCase(g.get(ChargingRepository.class)));
        r.factory(GetChargingOrderUseCase.class, g -> new GetChargingOrderUseCase(g.get(ChargingRepository.class)));
        r.factory(RepayChargingUseCase.class, g -> new RepayChargingUseCase(g.get(ChargingRepository.class)));
        r.factory(GetWelviViaUseCase.class, g -> new GetWelviViaUseCase(g.get(ChargingRepository.class)));

        // The complete and QuabeNex view models take the same three arguments in the same order:
        // the scope's saved-state handle, GetChargingSessionUseCase and Schedulers.
        r.viewModel(EvChargingStationChargingCompleteViewModel.class, s -> new EvChargingStationChargingCompleteViewModel(
                s.savedStateHandle, s.get(GetChargingSessionUseCase.class), s.get(Schedulers.class)));
        r.viewModel(EvChargingStationQuabeNexViewModel.class, s -> new EvChargingStationQuabeNexViewModel(
                s.savedStateHandle, s.get(GetChargingSessionUseCase.class), s.get(Schedulers.class)));
        // The history view model gets no saved-state handle, only GetWelviViaUseCase and
        // Schedulers.
        r.viewModel(EvChargingStationWelviViaViewModel.class, s -> new EvChargingStationWelviViaViewModel(
                s.get(GetWelviViaUseCase.class), s.get(Schedulers.class)));
    }
}
