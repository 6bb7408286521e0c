/*
 * Registers view models for the EV-charging flow. Each is built from a scope s, which supplies the
 * saved-state handle where one is taken and resolves everything else from the graph. Nine of the
 * eleven use cases they resolve are registered in EvChargingInjectors. The landing view model also
 * takes AuthorizeTokenUseCase and the partner-token use case registered first here, while the
 * confirm and failed-payment view models combine several charging use cases with UserPreferences.
 */
package app.di.root.parts;

import app.analytics2.RemoteConfigAccessor;
import app.auth.api.AuthorizeTokenUseCase;
import app.auth.repository.ConfirmChargingUseCase;
import app.auth.repository.GetAgreementUseCase;
import app.auth.repository.GetChargingOrderUseCase;
import app.auth.repository.GetChargingSessionListUseCase;
import app.auth.repository.GetChargingSessionUseCase;
import app.auth.repository.GetCustomerPartnerTokenUseCase;
import app.auth.repository.GetEvsUseCase;
import app.auth.repository.GetVoltalitySessionUseCase;
import app.auth.repository.RepayChargingUseCase;
import app.auth.repository.SelectEvUseCase;
import app.charging.api.PartnerTokenApi;
import app.di.root.Registry;
import app.util4.Schedulers;
import app.util4.UserPreferences;

import com.garteren.android.base.data.api.BaseService;
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewViewModel;
import com.google.gson.Gson;

/**
 * EV-charging's view models of the landing, EV selection, Voltality web view, charge confirmation
 * and failed-payment screens, and the partner-token use case the landing's authorisation uses.
 */
public final class EvChargingInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // Each invocation wraps a new PartnerTokenApi around the graph's BaseService rather than
        // resolving an API object from the graph.
        r.factory(GetCustomerPartnerTokenUseCase.class,
                g -> new GetCustomerPartnerTokenUseCase(new PartnerTokenApi(g.get(BaseService.class))));

        r.viewModel(EvChargingStationViewModel.class, s -> new EvChargingStationViewModel(
                s.get(GetEvsUseCase.class), s.get(GetChargingSessionListUseCase.class), s.get(Schedulers.class),
                s.get(UserPreferences.class), s.get(RemoteConfigAccessor.class), s.get(AuthorizeTokenUseCase.class),
                s.get(GetCustomerPartnerTokenUseCase.class)));
        // The EV selection view model takes both GetEvsUseCase and SelectEvUseCase, each built
        // over ChargingRepository in EvChargingInjectors.
        r.viewModel(VehicleSelectionViewModel.class, s -> new VehicleSelectionViewModel(
                s.get(GetEvsUseCase.class), s.get(SelectEvUseCase.class), s.get(Schedulers.class),
                s.get(UserPreferences.class)));
        r.viewModel(EvChargingStationVoltalityWebViewViewModel.class, s -> new EvChargingStationVoltalityWebViewViewModel(
                s.get(RemoteConfigAccessor.class), s.savedStateHandle, s.get(UserPreferences.class)));
        // The confirm view model takes nine arguments in this order. The saved-state handle comes
        // second, after RemoteConfigAccessor, and Gson is resolved from the graph like the rest.
        r.viewModel(EvChargingStationConfirmViewModel.class, s -> new EvChargingStationConfirmViewModel(
                s.get(RemoteConfigAccessor.class), s.savedStateHandle, s.get(UserPreferences.class),
                s.get(GetEvsUseCase.class), s.get(GetVoltalitySessionUseCase.class), s.get(GetAgreementUseCase.class),
                s.get(ConfirmChargingUseCase.class), s.get(Schedulers.class), s.get(Gson.class)));
        // The order, session and repay use cases passed here are all built over ChargingRepository
        // in EvChargingInjectors.
        r.viewModel(EvChargingStationPaymentFailViewModel.class, s -> new EvChargingStationPaymentFailViewModel(
                s.savedStateHandle, s.get(GetChargingOrderUseCase.class), s.get(GetChargingSessionUseCase.class),
                s.get(RepayChargingUseCase.class), s.get(UserPreferences.class), s.get(Schedulers.class)));
    }
}
