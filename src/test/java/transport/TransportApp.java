package transport;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.webkit.WebView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.AlertDialogFragment;
import app.di.root.Registry;
import app.util4.UserPreferences;

import backend.BackendServer;
import backend.routes.CoreRoutes;

import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.base.data.model.AddressResponse;
import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.transport.presentation.scene.bookingConfirmation.BookingConfirmationFragment;
import com.garteren.android.transport.presentation.scene.main.TransportFragment;
import com.garteren.android.transport.presentation.scene.onGoing.TransportOnGoingFragment;
import com.garteren.android.transport.presentation.scene.transportActivity.TransportActivityFragment;
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.PickupLocationSelectorFragment;
import com.garteren.android.payment.presentation.scene.webviewPayment.WebViewPaymentFragment;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppLauncher;
import testsupport.BackendRule;

/**
 * The app started from MainActivity with a signed-in rider (a card on file, the profile stored as
 * after a login), its DI graph, and what the ride tests do on its screens.
 */
final class TransportApp {
    /** The confirm dialog's OK button. */
    private static final String BOOK = "Book ride";
    private static final String BOOK_TH = "จองรถรับส่ง";

    final MainActivity activity;
    final Registry.Graph graph;
    private final CoreRoutes.Customer rider;

    TransportApp(BackendRule backend) throws Exception {
        rider = backend.customer("rider@example.com", "secret12");
        // not the first run (no onboarding): the start flow takes the app home, where the transport mini app is opened from
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        // a returning customer, who ticked "Don't show again" on the console's pop-up campaign (home's pop-up banner tests meet it)
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        activity = AppLauncher.launch(false);
        AppLauncher.runUntil(() -> activity.getNavController() != null && activity.getNavController().getCurrentDestination() != null
                && activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        assertTrue("home", activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
        backend.signIn("rider@example.com");
        graph = AppLauncher.graph();
        UserPreferences user = graph.get(UserPreferences.class);
        user.setPhoneNumber("0812345678");
        cardOnFile("4242", "src_card-1");
        user.setUserId(rider.id);
        AppLauncher.runUntil(user::isLoginUser);
        assertTrue(user.isLoginUser());
    }

    /** The rider's card on file: the server's customer's and the profile the app keeps (as the card screen leaves them). */
    void cardOnFile(String lastDigits, String sourceOfFundId) throws InterruptedException {
        rider.paymentProfiles.clear();
        rider.paymentProfiles.add(Map.of("creditCard", Map.of("lastDigits", lastDigits, "sourceOfFundId", sourceOfFundId)));
        UserPreferences user = graph.get(UserPreferences.class);
        user.setUserProfileResponse(graph.get(Gson.class).fromJson("{\"firstName\":\"Test\",\"phoneNumber\":\"0812345678\",\"paymentProfiles\":[{\"creditCard\":"
                + "{\"lastDigits\":\"" + lastDigits + "\",\"sourceOfFundId\":\"" + sourceOfFundId + "\"}}]}", UserResponse.class), false, null);
        AppLauncher.runUntil(() -> sourceOfFundId.equals(user.getSourceOfFundId()));
        assertTrue(sourceOfFundId.equals(user.getSourceOfFundId()));
    }

    /** The screen MainActivity's navigation shows, once it is of this type and has its view. */
    <T extends Fragment> T shown(Class<T> type) throws InterruptedException {
        AppLauncher.runUntil(() -> type.isInstance(primary()) && primary().getView() != null);
        assertTrue("shown: " + primary(), type.isInstance(primary()));
        return type.cast(primary());
    }

    private Fragment primary() {
        return activity.getNavHostFragment().getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** The ride activity screen, opened by the transport screen's history button, on its first tab. */
    TransportActivityFragment rideActivity() throws InterruptedException {
        transport().binding.transportHistoryButton.performClick();
        TransportActivityFragment rides = shown(TransportActivityFragment.class);
        tab(rides, TransportOnGoingFragment.class);
        return rides;
    }

    /** A ride tab of the ride activity screen, once its pager shows it. */
    <T extends Fragment> T tab(TransportActivityFragment rides, Class<T> type) throws InterruptedException {
        List<T> found = new ArrayList<>();
        AppLauncher.runUntil(() -> {
            found.clear();
            for (Fragment f : rides.getChildFragmentManager().getFragments()) {
                if (type.isInstance(f) && f.getView() != null) found.add(type.cast(f));
            }
            return !found.isEmpty();
        });
        assertTrue("no tab " + type.getSimpleName() + " in " + rides.getChildFragmentManager().getFragments(), !found.isEmpty());
        return found.get(0);
    }

    /** The first row of a list that shows a view with this id, once the list has laid it out. */
    static View row(RecyclerView list, int id) throws InterruptedException {
        View[] found = new View[1];
        AppLauncher.runUntil(() -> {
            for (int i = 0; i < list.getChildCount() && found[0] == null; i++) {
                found[0] = list.getChildAt(i).findViewById(id);
            }
            if (found[0] == null && list.getChildCount() > 0) {
                list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            }
            return found[0] != null;
        });
        assertNotNull("no row with " + RuntimeEnvironment.getApplication().getResources().getResourceEntryName(id), found[0]);
        return found[0];
    }

    /** The non-empty texts of the visible TextViews under a screen's view, in layout order. */
    static List<String> texts(View v) {
        List<String> out = new ArrayList<>();
        if (v.getVisibility() != View.VISIBLE) return out;
        if (v instanceof TextView && ((TextView) v).getText().toString().trim().length() > 0) {
            out.add(((TextView) v).getText().toString().trim());
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) out.addAll(texts(((ViewGroup) v).getChildAt(i)));
        }
        return out;
    }

    /** The transport screen, opened as the home screen's mini-app entry opens it. */
    TransportFragment transport() throws InterruptedException {
        activity.getNavController().navigate(R.id.action_global_mini_nav_transport);
        TransportFragment transport = shown(TransportFragment.class);
        AppLauncher.runUntil(() -> transport.getTransportViewModel().getServiceLocationEvent().getValue() != null);
        return transport;
    }

    /**
     * The booking confirmation of a ride from the transport screen: the first pick-up point of the
     * selector (handed back to the transport screen), Siam Paragon as the destination, the next
     * button; the payment method as the payment method screen hands it back (the declined-card
     * test goes through that screen itself), once the ride is priced.
     */
    BookingConfirmationFragment confirmation(PaymentMethodType method) throws InterruptedException {
        TransportFragment transport = transport();
        row(transport.binding.recyclerView, R.id.select_pick_up_point_txt).performClick();
        PickupLocationSelectorFragment selector = shown(PickupLocationSelectorFragment.class);
        row(selector.getBinding().recyclerView, R.id.selectRadio).performClick();
        AppLauncher.runUntil(() -> selector.getViewModel().getPickUpLocationAirportModelLiveData().getValue() != null);
        selector.getBinding().okButton.performClick();
        shown(TransportFragment.class);
        AppLauncher.runUntil(() -> texts(transport.requireView()).stream().anyMatch(t -> t.equals("Suvarnabhumi Airport") || t.equals("สนามบินสุวรรณภูมิ")));

        // the destination as the map page hands it back (that page is left out: it stops in its
        // start, its layout's address sheet has no BottomSheetBehavior)
        transport.handleDestinationLocation(new AddressResponse("gate 2", "Siam Paragon", 13.746, 100.535));
        AppLauncher.runUntil(() -> texts(transport.requireView()).contains("Siam Paragon"));
        return next(transport, method);
    }

    /** The transport screen's next button: the booking confirmation, with the payment method handed back, once the ride is priced. */
    BookingConfirmationFragment next(TransportFragment transport, PaymentMethodType method) throws InterruptedException {
        activity.getNavController().addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(NavController controller, NavDestination destination, Bundle arguments) {
                if (destination.getId() != R.id.transportBookingConfirmationFragment) return;
                controller.removeOnDestinationChangedListener(this);
                controller.getCurrentBackStackEntry().getSavedStateHandle().set("payment_method_selected_success", method);
            }
        });
        transport.binding.nextButton.performClick();
        BookingConfirmationFragment confirmation = shown(BookingConfirmationFragment.class);
        AppLauncher.runUntil(() -> method.getType().equals(confirmation.getBookingViewModel().getPaymentMethodTypeLiveData().getValue())
                && confirmation.getBookingViewModel().getTransactionTransportLiveData().getValue() != null
                && confirmation.getBookingViewModel().getTransportDocumentLiveData().getValue() != null);
        return confirmation;
    }

    /** The terms accepted, the booking confirmed and the confirm dialog's OK pressed. */
    void confirm(BookingConfirmationFragment confirmation) throws InterruptedException {
        confirmation.requireView().findViewById(R.id.agreement_t_and_c_policy_chk).performClick();
        View button = confirmation.requireView().findViewById(R.id.confirm_booking_btn);
        AppLauncher.runUntil(button::isEnabled);
        button.performClick();
        View dialog = confirmDialog();
        ArrayList<View> ok = new ArrayList<>();
        dialog.findViewsWithText(ok, BOOK, View.FIND_VIEWS_WITH_TEXT);
        dialog.findViewsWithText(ok, BOOK_TH, View.FIND_VIEWS_WITH_TEXT);
        ok.get(0).performClick();
    }

    /** The confirm dialog's view, once it is shown. */
    View confirmDialog() throws InterruptedException {
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") instanceof AlertDialogFragment
                && activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null);
        return activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView();
    }

    /**
     * The card payment page the confirmation opens, and where the gateway's page goes once it is
     * done: the success or fail address (Robolectric's WebView loads no page, so the page's client
     * is handed the address the page would go to).
     */
    String payOnPaymentPage(boolean success) throws InterruptedException {
        WebViewPaymentFragment page = shown(WebViewPaymentFragment.class);
        WebView web = page.requireView().findViewById(R.id.webView);
        String authorize = Shadows.shadowOf(web).getLastLoadedUrl();
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, BackendServer.url() + (success ? "payment/complete"
                : "payment/failed?errorCode=insufficient_fund"));
        return authorize;
    }
}
