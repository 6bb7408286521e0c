package evcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandleSupport;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.MutableCreationExtras;

import app.util4.UserPreferences;
import backend.routes.EvChargingRoutes;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteFragment;
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * J67-J71 from the app's start: MainActivity launched, a signed-in user with a card on file, the
 * screens' view models made by the app's DI graph (and the charge summary screen reached through
 * MainActivity's navigation), on the backend stand-in's charger.
 */
@RunWith(RobolectricTestRunner.class)
public class EvChargingJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;
    private EvChargingRoutes routes;

    @Before
    public void start() throws InterruptedException {
        backend.customer("ev@example.com", "secret1");
        backend.signIn("ev@example.com");
        // started as the launcher starts it (on this machine the app stays on its first screen:
        // routed on, it would go home, and HomeFragment is not in the build yet)
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppLauncher.runUntil(() -> activity.getNavController() != null);
        routes = backend.part(EvChargingRoutes.class);
        cardOnFile("card-1");
    }

    /** The user's profile as the app stores it after loading it: one card on file. */
    private void cardOnFile(String sourceOfFundId) throws InterruptedException {
        UserResponse profile = AppLauncher.graph().get(Gson.class).fromJson("{\"firstName\":\"Test\",\"paymentProfiles\":[{\"creditCard\":"
                + "{\"lastDigits\":\"4242\",\"sourceOfFundId\":\"" + sourceOfFundId + "\"}}]}", UserResponse.class);
        UserPreferences preferences = AppLauncher.graph().get(UserPreferences.class);
        preferences.setUserProfileResponse(profile, false, null);
        AppLauncher.runUntil(() -> sourceOfFundId.equals(preferences.getSourceOfFundId()));
    }

    /** A screen's view model as the app's Hilt factory makes it, with the screen's arguments. */
    private <T extends ViewModel> T viewModel(Class<T> type, Bundle args) {
        MutableCreationExtras extras = new MutableCreationExtras(activity.getDefaultViewModelCreationExtras());
        extras.set(SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
        return new ViewModelProvider(activity.getViewModelStore(), activity.getDefaultViewModelProviderFactory(), extras)
                .get(type.getName() + args, type);
    }

    private static Bundle session(String sessionId) {
        Bundle args = new Bundle();
        args.putString("sessionId", sessionId);
        return args;
    }

    /** J67: my EVs are listed and the one I pick becomes the selected EV. */
    @Test
    public void selectMyEv() throws InterruptedException {
        routes.addEv("Tesla", "Model 3", "1AB 1234", true);
        String second = (String) routes.addEv("BYD", "Atto 3", "2CD 5678", false).get("id");
        VehicleSelectionViewModel vm = viewModel(VehicleSelectionViewModel.class, new Bundle());

        vm.getEVs();
        AppLauncher.runUntil(() -> vm.getCarList().getValue() != null && vm.getCarList().getValue().size() == 2);
        vm.saveSelectedEV(second);
        vm.selectEV();
        AppLauncher.runUntil(() -> vm.getSelectedEVEvent().getValue() != null);

        assertEquals(second, routes.selectedEv().get("id"));
    }

    /** J68: at the plugged-in charger, with my EV, the card and the terms accepted, the charge starts. */
    @Test
    public void startACharge() throws InterruptedException {
        String evId = (String) routes.addEv("Tesla", "Model 3", "1AB 1234", true).get("id");
        String sessionId = routes.plugIn("CHARGER-1");
        backend.remoteConfig("EV_CHARGING_STATION_CONFIGURATION",
                "{\"starting_charging_url\":\"https://cpo.example/start/{entity_code}/{location_uid}/{evse_uid}/{connector_uid}\"}");
        Bundle args = session(sessionId);
        args.putString("token", "sso-token");
        EvChargingStationConfirmViewModel vm = viewModel(EvChargingStationConfirmViewModel.class, args);
        AppLauncher.runUntil(() -> vm.getChargingAgreement() != null && vm.getSelectedCar().getValue() != null);

        vm.onTermCheckBoxClicked(true);
        vm.onStartChargeClicked();
        AppLauncher.runUntil(() -> vm.getNavigateToVoltalityWebView().getValue() != null
                || vm.getErrorConfirmCharging().getValue() != null);

        assertEquals(null, vm.getErrorConfirmCharging().getValue());
        assertTrue(vm.getNavigateToVoltalityWebView().getValue().getFirst().contains("/CHARGER-1/"));
        assertEquals("sso-token", vm.getNavigateToVoltalityWebView().getValue().getSecond());
        assertEquals(sessionId, vm.getNavigateToVoltalityWebView().getValue().getThird());
        assertEquals("CHARGING", routes.sessions.get(sessionId).get("chargingStatus"));
        assertEquals(evId, routes.sessions.get(sessionId).get("selectedCarId"));
    }

    private String chargeStarted() throws InterruptedException {
        String evId = (String) routes.addEv("Tesla", "Model 3", "1AB 1234", true).get("id");
        String sessionId = routes.plugIn("CHARGER-1");
        routes.sessions.get(sessionId).put("chargingStatus", "CHARGING");
        routes.sessions.get(sessionId).put("selectedCarId", evId);
        routes.sessions.get(sessionId).put("sourceOfFundId", "card-1");
        return sessionId;
    }

    /** J69: when the charge ends, the summary screen (the charging-success destination) shows it paid. */
    @Test
    public void finishAChargeAndSeeTheSummary() throws InterruptedException {
        String sessionId = chargeStarted();
        routes.finishCharge(sessionId, 12.5);
        Bundle args = session(sessionId);
        args.putBoolean("isRepay", false);

        activity.getNavController().navigate(R.id.evChargingStationChargingSuccessFragment, args);
        // the screen shows one of its results once the session is loaded: done + details, or pay now
        AppLauncher.runUntil(() -> summary() != null && summary().getView() != null
                && (summary().getBinding().doneButton.getVisibility() == View.GONE
                || summary().getBinding().payNowButton.getVisibility() == View.GONE));

        assertEquals(View.VISIBLE, summary().getBinding().doneButton.getVisibility());
        assertEquals(View.VISIBLE, summary().getBinding().detailsButton.getVisibility());
        assertEquals(View.GONE, summary().getBinding().payNowButton.getVisibility());
    }

    private EvChargingStationChargingCompleteFragment summary() {
        Fragment f = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        return f instanceof EvChargingStationChargingCompleteFragment ? (EvChargingStationChargingCompleteFragment) f : null;
    }

    /** J70: a charge whose card was declined is paid again, with the card now on file. */
    @Test
    public void retryAFailedPayment() throws InterruptedException {
        String sessionId = chargeStarted();
        routes.declinedFunds.add("card-1");
        routes.finishCharge(sessionId, 12.5);
        cardOnFile("card-2");
        EvChargingStationPaymentFailViewModel vm = viewModel(EvChargingStationPaymentFailViewModel.class, session(sessionId));
        AppLauncher.runUntil(() -> vm.getOrderInfo().getValue() != null);

        vm.onConfirmPaymentClicked();
        AppLauncher.runUntil(() -> vm.getNavigateToSuccessScreen().getValue() != null);

        String orderId = (String) routes.sessions.get(sessionId).get("orderId");
        assertEquals("PAID", routes.orders.get(orderId).get("status"));
    }

    /** J71: a finished charge is in my charging history. */
    @Test
    public void seeMyChargingHistory() throws InterruptedException {
        String sessionId = chargeStarted();
        routes.finishCharge(sessionId, 12.5);
        EvChargingStationWelviViaViewModel vm = viewModel(EvChargingStationWelviViaViewModel.class, new Bundle());
        AppLauncher.runUntil(() -> !vm.getChargingSessionList().getValue().isEmpty());

        assertEquals(1, vm.getChargingSessionList().getValue().size());
        assertEquals(sessionId, vm.getChargingSessionList().getValue().get(0).getId());
        assertTrue(vm.getShowEmptyState().getValue() == null || !vm.getShowEmptyState().getValue());
    }
}
