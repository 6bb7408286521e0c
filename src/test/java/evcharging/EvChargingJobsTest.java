/*
 * Drives the EV-charging screens end to end from MainActivity. Before each test, a customer is
 * signed in, the camera is granted, the activity is launched and a profile with card-1 is stored.
 * Each test then reaches its screens through landing(), button taps and navigation. The helpers
 * poll with AppLauncher.runUntil and read the resumed primary navigation fragment, so every step
 * waits for its screen before touching its binding. Charger pages are WebViews, so redirect() and
 * the camera test call the WebView's clients directly. Assertions check both what the UI shows and
 * what EvChargingRoutes recorded.
 */
package evcharging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.net.Uri;
import android.view.View;
import android.webkit.PermissionRequest;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import app.util4.UserPreferences;
import backend.Json;
import backend.routes.EvChargingRoutes;

import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.ev_charging_station.presentation.scene.addedit.EvChargingStationAddEditFragment;
import com.garteren.android.ev_charging_station.presentation.scene.complete.EvChargingStationChargingCompleteFragment;
import com.garteren.android.ev_charging_station.presentation.scene.confirm.EvChargingStationConfirmFragment;
import com.garteren.android.ev_charging_station.presentation.scene.history.EvChargingStationWelviViaFragment;
import com.garteren.android.ev_charging_station.presentation.scene.main.EvChargingStationFragment;
import com.garteren.android.ev_charging_station.presentation.scene.paymentfail.EvChargingStationPaymentFailFragment;
import com.garteren.android.ev_charging_station.presentation.scene.picker.EvChargingStationPickerFragment;
import com.garteren.android.ev_charging_station.presentation.scene.quabenex.EvChargingStationQuabeNexFragment;
import com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection.VehicleSelectionFragment;
import com.garteren.android.ev_charging_station.presentation.scene.webview.map.EvChargingStationWebViewFragment;
import com.garteren.android.ev_charging_station.presentation.scene.webview.voltality.EvChargingStationVoltalityWebViewFragment;
import com.garteren.android.shared_ui.MainActivity;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;

import testsupport.AppLauncher;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The EV-charging jobs from the app's start: MainActivity launched, a signed-in user with a phone number and a
 * card on file, the EV-charging landing opened by its global action (where the deep link
 * miniapp=ev-charging-station leads), and each job's screens reached from there by the app's own
 * buttons and navigation, on the backend stand-in's charger. The partner's charger pages are
 * WebViews that Robolectric does not render: a page's redirect is handed to the app's web client
 * as the WebView would.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class EvChargingJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    /**
     * Set in start(). The helpers read the navigation host and the dialog fragments from it.
     */
    private MainActivity activity;
    /**
     * The EV-charging part of the backend. Tests seed EVs, sessions and declined cards here, then
     * read back what the app wrote.
     */
    private EvChargingRoutes routes;

    @Before
    public void start() throws InterruptedException {
        // The customer is created and signed in before MainActivity is built, so the launched app
        // already has this customer.
        backend.customer("ev@example.com", "secret1");
        backend.signIn("ev@example.com");
        // Granted up front so that "scan to check in" can open the charger page without a
        // permission prompt.
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // setup() drives the activity to resumed, but the nav controller may be set later. Waiting
        // here keeps the helpers from navigating on null.
        AppLauncher.runUntil(() -> activity.getNavController() != null);
        routes = backend.part(EvChargingRoutes.class);
        // Every test starts with card-1 on file. retryAFailedPayment later replaces it with
        // card-2.
        cardOnFile("card-1");
    }

    /** The user's profile as the app stores it after loading it: a phone number and one card on file. */
    private void cardOnFile(String sourceOfFundId) throws InterruptedException {
        // Parsed with the app's own Gson, so field names follow UserResponse's mapping. The
        // profile holds one payment profile whose card id is sourceOfFundId.
        UserResponse profile = AppLauncher.graph().get(Gson.class).fromJson("{\"firstName\":\"Test\",\"phoneNumber\":\"0812345678\","
                + "\"paymentProfiles\":[{\"creditCard\":{\"lastDigits\":\"4242\",\"sourceOfFundId\":\"" + sourceOfFundId + "\"}}]}",
                UserResponse.class);
        UserPreferences preferences = AppLauncher.graph().get(UserPreferences.class);
        preferences.setUserProfileResponse(profile, false, null);
        // The card id shows up in the preferences asynchronously. Waiting until it equals the new
        // id keeps the next screen from reading the previous card.
        AppLauncher.runUntil(() -> sourceOfFundId.equals(preferences.getSourceOfFundId()));
    }

    /** The screen of this type shown in MainActivity's navigation (resumed, with its view), or null. */
    private <T extends Fragment> T shown(Class<T> type) {
        // Only the nav host's primary navigation fragment counts, so dialogs and screens further
        // down the back stack are ignored.
        Fragment f = activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
        // The fragment must be resumed and have a view. A screen still entering, or one whose view
        // is gone, yields null rather than a half-built fragment.
        return type.isInstance(f) && f.isResumed() && f.getView() != null ? type.cast(f) : null;
    }

    private <T extends Fragment> T waitFor(Class<T> type) throws InterruptedException {
        AppLauncher.runUntil(() -> shown(type) != null);
        // Turns a screen that never appeared into a named failure instead of a later null
        // dereference.
        assertTrue(type.getSimpleName() + " not shown", shown(type) != null);
        // Looked up again rather than cached, because shown() only returns the current primary
        // fragment.
        return shown(type);
    }

    /** The EV-charging landing, opened as the home menu and the deep link open it, once the app's texts are loaded (as on home). */
    private EvChargingStationFragment landing() throws InterruptedException {
        // Activity-scoped: this is the same instance MainActivity's provider returns.
        LocalizedStringViewModel texts = new ViewModelProvider(activity).get(LocalizedStringViewModel.class);
        // The titles asserted in editAndSelectMyEv come from these texts, so navigation waits
        // until they are loaded.
        AppLauncher.runUntil(() -> Boolean.TRUE.equals(texts.isLoadedLocalization().getValue()));
        // A global action, so the landing opens from whichever screen is current.
        activity.getNavController().navigate(R.id.action_global_mini_nav_ev_charging_station);
        return waitFor(EvChargingStationFragment.class);
    }

    /** The partner's charger page opened by "scan to check in" (camera allowed). */
    private EvChargingStationVoltalityWebViewFragment checkIn(EvChargingStationFragment landing) throws InterruptedException {
        // Waits for the button to become visible before tapping it, as a user would.
        AppLauncher.runUntil(() -> landing.getBinding().scanCheckInButton.getVisibility() == View.VISIBLE);
        landing.getBinding().scanCheckInButton.performClick();
        return waitFor(EvChargingStationVoltalityWebViewFragment.class);
    }

    /** The partner's page sends the WebView to this address (its web client decides what happens). */
    private static void redirect(EvChargingStationVoltalityWebViewFragment page, String url) {
        // Robolectric does not load pages, so the app's own WebViewClient is called with a request
        // shaped like a main-frame GET redirect without a user gesture. The client's handling of
        // the URL decides which screen comes next.
        WebView webView = page.getBinding().webView;
        webView.getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return true; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        });
    }

    /** My EV edited on its form (an empty plate stops the save), then selected for the landing. */
    @Test
    public void editAndSelectMyEv() throws InterruptedException {
        // The first EV is selected and the second is not, so the landing first shows the first
        // plate.
        routes.addEv("Tesla", "Model 3", "1AB 1234", true);
        Map<String, Object> ev = routes.addEv("BYD", "Atto 3", "2กข5678", false);
        // Edited in place on the record addEv returned, so the second EV has a sub-model when its
        // form opens.
        ev.put("subModel", "Extended Range");
        String second = (String) ev.get("id");
        EvChargingStationFragment landing = landing();
        // Waits on the plate because the EV shown on the landing loads after the screen appears.
        AppLauncher.runUntil(() -> "1AB 1234".contentEquals(landing.getBinding().myEvCarContainer.plateNumber.getText()));
        assertEquals("My EV", landing.getBinding().myEvTitleText.getText().toString());
        assertEquals("Find station", landing.getBinding().findStationTitleText.getText().toString());

        landing.getBinding().myEvCarContainer.editButton.performClick();
        VehicleSelectionFragment list = waitFor(VehicleSelectionFragment.class);
        AppLauncher.runUntil(() -> list.getCarController().getCarList().size() == 2);
        // Calls the list controller's edit callback with the second EV's id.
        list.getCarController().getOnClickEdit().accept(second); // the card's edit button (its model's relay)
        EvChargingStationAddEditFragment form = waitFor(EvChargingStationAddEditFragment.class);
        assertEquals(View.GONE, form.getBinding().plateNumberErrorText.getVisibility());
        // An emptied plate must show the error and must not change the stored plate (checked on
        // the backend record below).
        form.getBinding().plateNumberInput.setText("");
        form.getBinding().saveButton.performClick();
        AppLauncher.runUntil(() -> form.getBinding().plateNumberErrorText.getVisibility() == View.VISIBLE);
        // The refused save left the backend record unchanged.
        assertEquals("2กข5678", routes.evs.get(second).get("plateNumber"));

        form.getBinding().plateNumberInput.setText("3กค9012");
        form.getBinding().saveButton.performClick();
        // A successful save returns to the vehicle list.
        VehicleSelectionFragment back = waitFor(VehicleSelectionFragment.class);
        assertEquals("3กค9012", routes.evs.get(second).get("plateNumber"));
        AppLauncher.runUntil(() -> back.getCarController().getCarList().size() == 2);
        // Marks the second card through the select callback. The Select button then saves that
        // choice and returns to the landing.
        back.getCarController().getClickToSelectEVItem().accept(second);
        back.getBinding().selectButton.performClick();
        EvChargingStationFragment again = waitFor(EvChargingStationFragment.class);
        AppLauncher.runUntil(() -> "3กค9012".contentEquals(again.getBinding().myEvCarContainer.plateNumber.getText()));

        // The backend's selected EV is now the edited second one, and the landing shows its new
        // plate.
        assertEquals(second, routes.selectedEv().get("id"));
        assertEquals("3กค9012", again.getBinding().myEvCarContainer.plateNumber.getText().toString());
    }

    /** With none of my EVs selected yet, Select takes the card the list outlines: my newest EV. */
    @Test
    public void selectTheOutlinedNewestEv() throws InterruptedException {
        // Neither EV is selected, so the landing offers the add container. The createdDate values
        // are months apart, so which EV is newest is unambiguous.
        routes.addEv("Tesla", "Model 3", "1AB 1234", false).put("createdDate", "2024-01-01T00:00:00.000+0700");
        Map<String, Object> newest = routes.addEv("BYD", "Atto 3", "2กข5678", false);
        newest.put("createdDate", "2024-06-01T00:00:00.000+0700");
        EvChargingStationFragment landing = landing();
        AppLauncher.runUntil(() -> landing.getBinding().addEvContainer.getVisibility() == View.VISIBLE);
        landing.getBinding().addEvContainer.performClick();
        VehicleSelectionFragment list = waitFor(VehicleSelectionFragment.class);
        AppLauncher.runUntil(() -> list.getCarController().getCarList().size() == 2);
        // Select is pressed without choosing a card. The card the list outlines, the one with the
        // later createdDate, must be the one saved.
        list.getBinding().selectButton.performClick();
        AppLauncher.runUntil(() -> routes.selectedEv() != null);

        assertEquals(newest.get("id"), routes.selectedEv().get("id"));
    }

    /** On the add-car form, BYD's "Atto 3" offers BYD's sub-models only, not another brand's "Atto 3". */
    @Test
    public void addEvOffersThePickedBrandsSubModels() throws InterruptedException {
        // Adds another brand's model with the same model name to master data. Its sub-model must
        // not leak into the picked brand's choices.
        routes.masterData.add(Json.obj("brand", "Aion", "model", "Atto 3", "subModel", "Standard"));
        EvChargingStationFragment landing = landing();
        AppLauncher.runUntil(() -> landing.getBinding().addEvContainer.getVisibility() == View.VISIBLE);
        landing.getBinding().addEvContainer.performClick();
        // Triggers the list's add action through its callback, which takes kotlin.Unit as its
        // argument.
        waitFor(VehicleSelectionFragment.class).getCarController().getOnClickAdd().accept(kotlin.Unit.INSTANCE);
        EvChargingStationAddEditFragment form = waitFor(EvChargingStationAddEditFragment.class);
        // The brand picker needs the loaded brand list, so the test waits for it before picking.
        AppLauncher.runUntil(() -> !form.getViewModel().getBrands().isEmpty());
        pick(form.getBinding().carBrandButton, "BYD");
        // The form is fetched anew after each pick. pick() returns through navigation, so the
        // earlier reference may no longer be the screen shown.
        pick(waitFor(EvChargingStationAddEditFragment.class).getBinding().modelButton, "Atto 3");

        EvChargingStationAddEditFragment picked = waitFor(EvChargingStationAddEditFragment.class);
        // Waits until the form's view model holds the picked model before opening the sub-model
        // picker.
        AppLauncher.runUntil(() -> "Atto 3".equals(picked.getViewModel().getModel().getValue()));
        picked.getBinding().subModelButton.performClick();
        View choices = waitFor(EvChargingStationPickerFragment.class).requireView().findViewById(R.id.pickerRcv);
        AppLauncher.runUntil(() -> Views.withText(choices, "Extended") != null);
        // Exactly one choice is offered. The other brand's "Standard" sub-model, added above, is
        // absent.
        assertEquals(List.of("Extended"), Views.texts(choices));
    }

    /** Opens a field's picker on the add/edit form and taps this choice: the form shows it back. */
    private void pick(View field, String choice) throws InterruptedException {
        // The choice list fills asynchronously, hence the wait for the choice's text before
        // tapping it.
        field.performClick();
        View choices = waitFor(EvChargingStationPickerFragment.class).requireView();
        AppLauncher.runUntil(() -> Views.withText(choices, choice) != null);
        Views.tap(choices, choice);
        // The form must be back and must show the choice. This proves the pick was applied, not
        // just dismissed.
        EvChargingStationAddEditFragment form = waitFor(EvChargingStationAddEditFragment.class);
        AppLauncher.runUntil(() -> Views.withText(form.requireView(), choice) != null);
        assertTrue(choice + " not shown on the form", Views.withText(form.requireView(), choice) != null);
    }

    /** Checked in at the plugged-in charger, the terms accepted with my card: the charger's page of the started charge. */
    private EvChargingStationVoltalityWebViewFragment startInTheApp(String sessionId) throws InterruptedException {
        EvChargingStationVoltalityWebViewFragment page = checkIn(landing());
        // The confirm redirect carries the session id and a URL-encoded back_url. The web client
        // routes it to the confirm screen.
        redirect(page, "evme://charging/confirm?session=" + sessionId + "&back_url=https%3A%2F%2Fcpo.example%2Fcharging");
        EvChargingStationConfirmFragment confirm = waitFor(EvChargingStationConfirmFragment.class);
        // Start is pressed only once the agreement and the selected car are loaded; both go into
        // the confirmation along with the card.
        AppLauncher.runUntil(() -> confirm.getViewModel().getChargingAgreement() != null
                && confirm.getViewModel().getSelectedCar().getValue() != null);
        // Accepts the terms, as the user must before starting.
        confirm.getBinding().chargingTermCheckBox.setChecked(true);
        confirm.getBinding().startChargingButton.performClick();
        // the landing opens the charger's page of the started charge
        return waitFor(EvChargingStationVoltalityWebViewFragment.class);
    }

    /** Checked in at the plugged-in charger, the terms accepted with my card, the charge starts. */
    @Test
    public void startACharge() throws InterruptedException {
        String evId = (String) routes.addEv("Tesla", "Model 3", "1AB 1234", true).get("id");
        // plugIn returns the session id that the confirm redirect then carries.
        String sessionId = routes.plugIn("CHARGER-1");
        EvChargingStationVoltalityWebViewFragment charging = startInTheApp(sessionId);

        // The opened page's address names the charger, showing the landing opened this charge's
        // page.
        assertTrue(charging.getViewModel().getInitialUrlLiveData().getValue().contains("/CHARGER-1/"));
        // The backend holds the session as charging, with the selected EV recorded.
        assertEquals("CHARGING", routes.sessions.get(sessionId).get("chargingStatus"));
        assertEquals(evId, routes.sessions.get(sessionId).get("selectedCarId"));
    }

    /** A page in the station map asks for the camera: the map's own site gets it, another site does not. */
    @Test
    public void onlyTheStationMapsSiteGetsTheCamera() throws InterruptedException {
        // The remote config sets the station map address to cpo.example. The result below shows
        // that a request's origin is matched against this address.
        backend.remoteConfig("EV_CHARGING_STATION_CONFIGURATION",
                "{\"is_enable_feature_charging\":true,\"find_station_url\":\"https://cpo.example/stations\","
                + "\"oauth_authorize_redirect_url\":\"evme://charging/authorized\"}");
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        routes.addEv("Tesla", "Model 3", "1AB 1234", true);
        EvChargingStationFragment landing = landing();
        AppLauncher.runUntil(() -> "1AB 1234".contentEquals(landing.getBinding().myEvCarContainer.plateNumber.getText()));
        landing.getBinding().findStationButton.performClick();
        WebView webView = waitFor(EvChargingStationWebViewFragment.class).getBinding().webView;
        List<String> granted = new ArrayList<>();
        // The other origin asks first. grant() records the origin, and deny() records nothing.
        for (String origin : new String[] {"https://other.example/", "https://cpo.example/"}) {
            webView.getWebChromeClient().onPermissionRequest(new PermissionRequest() {
                @Override public Uri getOrigin() { return Uri.parse(origin); }
                @Override public String[] getResources() { return new String[] {RESOURCE_VIDEO_CAPTURE}; }
                @Override public void grant(String[] resources) { granted.add(origin); }
                @Override public void deny() { }
            });
        }

        // Only the configured site's origin was granted the camera.
        assertEquals(List.of("https://cpo.example/"), granted);
    }

    /**
     * Puts a session straight into the charging state on the backend, bypassing the app's confirm
     * flow, paid with card-1 and linked to a new selected EV. Returns the session id.
     */
    private String chargeStarted() {
        String evId = (String) routes.addEv("Tesla", "Model 3", "1AB 1234", true).get("id");
        String sessionId = routes.plugIn("CHARGER-1");
        routes.sessions.get(sessionId).put("chargingStatus", "CHARGING");
        routes.sessions.get(sessionId).put("selectedCarId", evId);
        routes.sessions.get(sessionId).put("sourceOfFundId", "card-1");
        routes.sessions.get(sessionId).put("startChargeDate", Json.now());
        return sessionId;
    }

    /** A charge started in the app, the charger's page reports it complete: the summary shows it paid, then its receipt. */
    @Test
    public void finishAChargeAndSeeTheSummaryAndReceipt() throws InterruptedException {
        routes.addEv("Tesla", "Model 3", "1AB 1234", true);
        String sessionId = routes.plugIn("CHARGER-1");
        EvChargingStationVoltalityWebViewFragment page = startInTheApp(sessionId);
        // Finishes with 12.5 kWh over 45 minutes. The receipt below shows 93.75 THB, which is 12.5
        // × 7.50 at a fixed rate.
        routes.finishCharge(sessionId, 12.5, Duration.ofMinutes(45));

        // The completed redirect is how the charger page hands the finished charge back to the
        // app.
        redirect(page, "evme://charging/completed?session=" + sessionId);
        EvChargingStationChargingCompleteFragment summary = waitFor(EvChargingStationChargingCompleteFragment.class);
        // Waits until either button is hidden, meaning the payment status has been applied. The
        // asserts then require the paid layout: Done shown, Pay now hidden.
        AppLauncher.runUntil(() -> summary.getBinding().doneButton.getVisibility() == View.GONE
                || summary.getBinding().payNowButton.getVisibility() == View.GONE);
        assertEquals(View.VISIBLE, summary.getBinding().doneButton.getVisibility());
        assertEquals(View.GONE, summary.getBinding().payNowButton.getVisibility());

        summary.getBinding().detailsButton.performClick();
        EvChargingStationQuabeNexFragment receipt = waitFor(EvChargingStationQuabeNexFragment.class);
        AppLauncher.runUntil(() -> receipt.getViewModel().getChargingInfo().getValue() != null);
        assertEquals(sessionId, receipt.getViewModel().getChargingInfo().getValue().getId());
        View shown = receipt.requireView();
        assertEquals("45 min", ((TextView) shown.findViewById(R.id.tvChargingTime)).getText().toString());
        // Energy is shown with four decimal places.
        assertEquals("12.5000 kWh", ((TextView) shown.findViewById(R.id.tvEnergyUsageFixRateUsage)).getText().toString());
        assertEquals("93.75 THB", ((TextView) shown.findViewById(R.id.tvTotalChargingFee)).getText().toString());
        // a fixed-rate receipt: no on/off-peak rows, each label before its value
        assertFalse(shown.findViewById(R.id.containerChargingEnergyUsageOnOffPeak).isShown());
        List<String> texts = Views.texts(shown);
        // The charging time value must come directly after its label in view order. The failure
        // message prints every text.
        assertEquals(texts.toString(), texts.indexOf("Charging time") + 1, texts.indexOf("45 min"));
    }

    /** A charge whose card was declined holds the next check-in; it is paid again with the card now on file. */
    @Test
    public void retryAFailedPayment() throws InterruptedException {
        String sessionId = chargeStarted();
        // card-1 is declined before the finish, so the charge ends with a failed payment.
        routes.declinedFunds.add("card-1");
        routes.finishCharge(sessionId, 12.5, Duration.ofMinutes(45));
        // card-2 replaces card-1 in the profile. The repayment below must use it and succeed.
        cardOnFile("card-2");
        EvChargingStationFragment landing = landing();
        AppLauncher.runUntil(() -> landing.getBinding().scanCheckInButton.getVisibility() == View.VISIBLE);
        landing.getBinding().scanCheckInButton.performClick();
        // The unpaid charge blocks check-in: instead of the charger page, MainActivity's dialog
        // offers "Pay now".
        AppLauncher.runUntil(() -> overlay() != null && Views.withText(overlay(), "Pay now") != null);

        Views.click(overlay(), "Pay now");
        EvChargingStationPaymentFailFragment fail = waitFor(EvChargingStationPaymentFailFragment.class);
        AppLauncher.runUntil(() -> fail.getPaymentFailViewModel().getOrderInfo().getValue() != null);
        // Confirming on the payment-fail screen pays again with the card on file. Success leads to
        // the summary with Done visible.
        fail.getBindingRePay().btnConfirmPayment.performClick();
        EvChargingStationChargingCompleteFragment summary = waitFor(EvChargingStationChargingCompleteFragment.class);
        AppLauncher.runUntil(() -> summary.getBinding().doneButton.getVisibility() == View.VISIBLE);

        String orderId = (String) routes.sessions.get(sessionId).get("orderId");
        // The backend order linked to the session is now paid.
        assertEquals("PAID", routes.orders.get(orderId).get("status"));
    }

    /** The dialog MainActivity shows over the screen (its view), or null. */
    private View overlay() {
        // MainActivity's dialog is looked up by the tag "general". The result is null until one is
        // attached with a view.
        Fragment f = activity.getSupportFragmentManager().findFragmentByTag("general");
        return f != null && f.getView() != null ? f.getView() : null;
    }

    /** A finished charge is in my charging history; it opens its detail. */
    @Test
    public void seeMyChargingHistory() throws InterruptedException {
        String sessionId = chargeStarted();
        routes.finishCharge(sessionId, 12.5, Duration.ofMinutes(45));
        EvChargingStationFragment landing = landing();
        AppLauncher.runUntil(() -> landing.getBinding().evWelviViaButton.getVisibility() == View.VISIBLE);
        // The history button must be shown with its icon set.
        assertTrue("the history button shows its icon", landing.getBinding().evWelviViaButton.getDrawable() != null);

        landing.getBinding().evWelviViaButton.performClick();
        EvChargingStationWelviViaFragment history = waitFor(EvChargingStationWelviViaFragment.class);
        // Waits for a non-empty list. Its first entry must be this charge, and the empty-state
        // container must be hidden.
        AppLauncher.runUntil(() -> !history.getViewmodel().getChargingSessionList().getValue().isEmpty());
        assertEquals(sessionId, history.getViewmodel().getChargingSessionList().getValue().get(0).getId());
        assertFalse(history.requireView().findViewById(R.id.containerEmptyHistory).isShown());

        // Opens the detail through the controller's item callback with the session id.
        history.getWelviViaController().getItemClicked().accept(sessionId);
        EvChargingStationQuabeNexFragment detail = waitFor(EvChargingStationQuabeNexFragment.class);
        AppLauncher.runUntil(() -> detail.getViewModel().getChargingInfo().getValue() != null);
        assertEquals(sessionId, detail.getViewModel().getChargingInfo().getValue().getId());
    }
}
