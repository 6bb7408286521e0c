package subscription;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.StrikethroughSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.fragment.FragmentNavigator;

import app.subscription.packages.SubscriptionPackages;
import app.util3.GlobalNavDirections;
import app.util4.UserPreferences;

import backend.routes.CoreRoutes;
import backend.routes.PaymentRoutes;
import backend.routes.SubscriptionRoutes;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.base.data.model.UserResponse;
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel;
import com.garteren.android.payment.data.model.ConfirmOrderResponse;
import com.garteren.android.payment.data.model.OrderPayment;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.subscription.data.model.AddonValidationException;
import com.garteren.android.subscription.data.model.CustomerActivePackageResponse;
import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.garteren.android.subscription.presentation.scene.addOn.BrowseAddOnFragment;
import com.garteren.android.subscription.presentation.scene.addOn.MyAddOnFragment;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionAgreementViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragmentDirections;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;
import com.garteren.android.subscription.presentation.scene.main.ShareSubscriptionViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragmentDirections;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel;
import com.garteren.android.subscription.presentation.scene.main.model.FocusTab;
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailViewModel;
import com.garteren.android.subscription.presentation.scene.smiley.SmileyViewModel;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.pttplc.EVme.R;

import java.text.DecimalFormat;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The subscription jobs through the part's view models as MainActivity's Hilt factory makes
 * them from the app's DI graph (SubscriptionInjectors: the app's Retrofit, pointed at the backend
 * stand-in by BackendRule), one test a job, then the error paths they rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionJobsTest {

    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    /** The app started on a phone that is not rooted, not for the first time (no onboarding): its start flow takes it home (a screen opened before that is replaced by it). */
    @Before
    public void startApp() throws InterruptedException {
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putBoolean("is_first_time_open_app", false).commit();
        // a returning customer, who ticked "Don't show again" on the console's pop-up campaign (home's pop-up banner tests meet it)
        AppLauncher.graph().get(UserPreferences.class).setHomePopUpBannerDoNotShowAgainList(List.of("pop-1"));
        activity = AppLauncher.launch(false);
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() == R.id.homeFragment);
    }

    /** A view model as the screens get theirs (the activity's Hilt view-model factory). */
    private <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity).get(type);
    }

    private SubscriptionPackage mainPackage() {
        SubscriptionViewModel list = viewModel(SubscriptionViewModel.class);
        list.getPackages(true);
        Await.until(() -> list.getPackagesEvent().getValue() != null);
        String id = list.getPackagesEvent().getValue().get(0).getId();
        list.getSubscriptionPackage(id);
        Await.until(() -> list.getGetSubscriptionPackageSuccessEvent().getValue() != null);
        return list.getGetSubscriptionPackageSuccessEvent().getValue();
    }

    /** A signed-in member whose card the gateway approves, with the profile stored as after a login. */
    private void signInMember() throws InterruptedException {
        backend.part(PaymentRoutes.class).gateway.approve = true;
        backend.customer("member@example.com", "secret12");
        backend.signIn("member@example.com");
        UserPreferences user = activity.getIdentityUtil();
        user.setUserProfileResponse(new UserResponse(), false, null);
        user.setPhoneNumber("0812345678");
        AppLauncher.runUntil(user::isLoginUser);
    }

    /** The agreement the customer accepts (the agreement screen's view model). */
    private String latestAgreementId() {
        SubscriptionAgreementViewModel agreement = viewModel(SubscriptionAgreementViewModel.class);
        agreement.getLatestSubscriptionAgreement();
        Await.until(() -> agreement.getGetSubscriptionsAgreementSuccessEvent().getValue() != null);
        return agreement.getGetSubscriptionsAgreementSuccessEvent().getValue().getId();
    }

    /** Orders the packages and confirms the order (the card charge); returns the confirm view model. */
    private SubscriptionConfirmViewModel buyAndPay(SubscriptionPackages what) {
        return buyAndPay(viewModel(SubscriptionConfirmViewModel.class), what);
    }

    private SubscriptionConfirmViewModel buyAndPay(SubscriptionConfirmViewModel confirm, SubscriptionPackages what) {
        confirm.subscribeMultiplePackagesV3(null, "", "src_card", latestAgreementId(),
                what, PaymentMethodType.CREDIT_CARD);
        Await.until(() -> confirm.getSubscribePackageV3Event().getValue() != null
                || confirm.getSubscribePackageErrorEvent().getValue() != null
                || confirm.getSubscribeCantPayEvent().getValue() != null);
        String orderId = confirm.getSubscribePackageV3Event().getValue();
        assertNotNull("ordered", orderId);
        confirm.confirmOrder(orderId);
        Await.until(() -> confirm.getConfirmOrderCompletedEvent().getValue() != null
                || confirm.getSubscribePackageErrorEvent().getValue() != null
                || confirm.getSubscribeCantPayEvent().getValue() != null);
        return confirm;
    }

    private CustomerActivePackageResponse activePackage() {
        SubscriptionViewModel vm = viewModel(SubscriptionViewModel.class);
        vm.getCustomerActivePackage(true);
        Await.until(() -> vm.getCustomerActivePackageEvent().getValue() != null
                || vm.getCustomerInactivePackageEvent().getValue() != null);
        return vm.getCustomerActivePackageEvent().getValue();
    }

    /**
     * Through the screens: for a signed-in customer without a package the subscription screen
     * (its global action) shows no card of their own and lists the stand-in's package; a finger on
     * its card opens the package detail screen showing that package.
     */
    @Test
    public void browsePackagesAndOpenOnesDetail() throws InterruptedException {
        signInMember();
        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        Fragment list = screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> shown(list, "EV CLUB GOLD") != null);
        View card = shown(list, "EV CLUB GOLD");
        assertNotNull("the recommended heading", shown(list, "Recommended packages"));
        assertFalse("no stay-tuned panel for a non-subscriber", list.requireView().findViewById(R.id.stayTunedPanel).isShown());
        assertFalse("no package card of their own", list.requireView().findViewById(R.id.cvMySubscription).isShown());
        // the main package's add-ons under their heading
        AppLauncher.runUntil(() -> shown(list, "Extra charging") != null);
        List<String> texts = Views.texts(list.requireView());
        assertTrue(texts.toString(), texts.indexOf("No package yet") >= 0
                && texts.indexOf("Subscribe to a package to add add-ons.") > texts.indexOf("No package yet")
                && texts.indexOf("Extra charging") > texts.indexOf("Subscribe to a package to add add-ons."));
        while (card.findViewById(R.id.evme_club__recommend_container) == null) card = (View) card.getParent();
        View packageCard = card.findViewById(R.id.evme_club__recommend_container);
        packageCard.requestRectangleOnScreen(new android.graphics.Rect(0, 0, packageCard.getWidth(), packageCard.getHeight()), true); // scrolled into the window
        Views.tap(packageCard);

        Fragment detail = screen(R.id.packageDetailFragment);
        assertNotNull("the package's name", shown(detail, "EV CLUB GOLD"));
        assertNotNull("its description", shown(detail, "EV Club Gold membership"));
    }

    /**
     * Through the screens: a signed-in member with a card on file opens the subscription screen
     * (its global action), a package's detail from its card, and selects it (the cart); the buy
     * button opens the confirmation, whose terms link shows the agreement; back, the card chosen on
     * the payment-method screen (which offers PromptPay too), a voucher applied (the package's price
     * less the voucher, its full price struck through), the terms ticked and confirmed, the order is made and charged to the card
     * at the voucher's price and the payment page opens; the
     * gateway's return to the success address opens the success screen. The server keeps the paid
     * order and the member's active package.
     */
    @Test
    public void buyAPackageAndPay() throws InterruptedException {
        signInMember();
        cardOnFile();

        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        Fragment list = screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> shown(list, "EV CLUB GOLD") != null);
        View card = shown(list, "EV CLUB GOLD");
        while (card.findViewById(R.id.evme_club__recommend_container) == null) card = (View) card.getParent();
        card.findViewById(R.id.evme_club__recommend_container).performClick();
        Fragment detail = screen(R.id.packageDetailFragment);
        detail.requireView().findViewById(R.id.evme_club_package_detail__register_btn).performClick();
        Fragment back = screen(R.id.subscriptionFragment);
        View buy = back.requireView().findViewById(R.id.evme_club__addon__buy_btn);
        AppLauncher.runUntil(buy::isShown);
        buy.performClick();

        Fragment confirm = screen(R.id.subscriptionConfirmFragment);
        TextView terms = confirm.requireView().findViewById(R.id.evme_club_confirm_subscription__terms_conditions_toggle);
        ((Spanned) terms.getText()).getSpans(0, terms.length(), ClickableSpan.class)[0].onClick(terms);
        Fragment agreement = screen(R.id.subscriptionAgreementFragment);
        AppLauncher.runUntil(() -> shown(agreement, "Subscription agreement") != null);
        assertNotNull("the agreement", shown(agreement, "Subscription agreement"));
        activity.getNavController().popBackStack();
        confirm = screen(R.id.subscriptionConfirmFragment);
        // the card on file chosen on the payment-method screen, which offers PromptPay too
        confirm.requireView().findViewById(R.id.btnPayment).performClick();
        Fragment methods = screen(R.id.paymentMethodFragment);
        assertTrue("PromptPay offered", methods.requireView().findViewById(R.id.payment_method__option_lorvilin_caption_txt).isShown());
        methods.requireView().findViewById(R.id.payment_method__option_credit_card_caption_txt).performClick();
        com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel chosen = new ViewModelProvider(methods)
                .get(com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel.class);
        AppLauncher.runUntil(() -> "CREDIT_CARD".equals(chosen.getSelectedPaymentMethodTypeEvent().getValue()));
        methods.requireView().findViewById(R.id.payment_method__confirm_caption_txt).performClick();
        confirm = screen(R.id.subscriptionConfirmFragment);
        // the stand-in's voucher, applied on the voucher screen: the main package at its price less the voucher, its full price struck through
        confirm.requireView().findViewById(R.id.btnVoucher).performClick();
        Fragment voucher = screen(R.id.voucherInputFragment);
        ((TextView) voucher.requireView().findViewById(R.id.etVoucherInput)).setText("WELCOME100");
        View apply = voucher.requireView().findViewById(R.id.btnVoucherInputApplyVoucher);
        AppLauncher.runUntil(apply::isEnabled);
        apply.performClick();
        confirm = screen(R.id.subscriptionConfirmFragment);
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        double price = routes.packages.values().stream().filter(p -> "EV Club Gold".equals(p.get("nameEn")))
                .mapToDouble(p -> ((Number) p.get("price")).doubleValue()).findFirst().getAsDouble();
        double net = price - backend.part(PaymentRoutes.class).discounts.get("WELCOME100").amount;
        DecimalFormat baht = new DecimalFormat("#,##0.00");
        View mainRow = confirm.requireView().findViewById(R.id.mainPackageSummaryDetail);
        TextView fullPrice = mainRow.findViewById(R.id.evme_club_confirm_subscription__package_fullprice_txt);
        assertTrue("the full price shown", fullPrice.isShown());
        assertTrue(fullPrice.getText().toString(), fullPrice.getText().toString().startsWith(baht.format(price) + " "));
        assertEquals("struck through", 1, ((Spanned) fullPrice.getText()).getSpans(0, fullPrice.length(), StrikethroughSpan.class).length);
        TextView netPrice = mainRow.findViewById(R.id.evme_club_confirm_subscription__package_price_txt);
        assertTrue(netPrice.getText().toString(), netPrice.getText().toString().startsWith(baht.format(net) + " "));
        // ticked, the screen loads the agreement it sends with the order
        SubscriptionAgreementViewModel accepted = new ViewModelProvider(confirm).get(SubscriptionAgreementViewModel.class);
        confirm.requireView().findViewById(R.id.evme_club_confirm_subscription__terms_conditions_toggle).performClick();
        AppLauncher.runUntil(() -> accepted.getGetSubscriptionsAgreementSuccessEvent().getValue() != null);
        View confirmButton = confirm.requireView().findViewById(R.id.evme_club_confirm_subscription__conf_sub_btn);
        AppLauncher.runUntil(confirmButton::isEnabled);
        confirmButton.performClick();

        Fragment payment = screen(R.id.subscriptionPaymentFragment);
        WebView page = payment.requireView().findViewById(R.id.webView);
        assertTrue(Shadows.shadowOf(page).getLastLoadedUrl(), Shadows.shadowOf(page).getLastLoadedUrl().endsWith("result=successful"));
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backend.url() + "payment/complete");
        Fragment success = screen(R.id.subscriptionSuccessFragment);
        assertNotNull(shown(success, "Subscribed"));
        success.requireView().findViewById(R.id.evme_club_subscription_success__my_subscription_btn).performClick();
        // back on the subscription screen, reloaded: the member's package (its history button)
        Fragment subscribed = screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> subscribed.requireView().findViewById(R.id.evme_club__history_btn).isShown());
        assertTrue(subscribed.requireView().findViewById(R.id.evme_club__history_btn).isShown());

        Map<String, Object> order = routes.orders.values().iterator().next();
        Map<String, Object> active = routes.activeMain((String) order.get("customer"));
        assertEquals("PAID", order.get("status"));
        assertNotNull("the member's package is active", active);
        assertEquals("EV Club Gold", ((Map<?, ?>) active.get("package")).get("nameEn"));
        assertEquals("the agreement accepted", routes.agreements.get(0).get("id"), active.get("agreementId"));
        assertEquals("charged to the card on file", "src_card-1", order.get("sourceOfFundId"));
        assertEquals("ordered at the voucher's price", net, (Double) order.get("amount"), 0.001);
        List<String> charges = backend.part(PaymentRoutes.class).gateway.charges;
        assertTrue(charges.toString(), charges.get(charges.size() - 1).endsWith(":" + net + ":approved"));
    }

    /** The confirmation orders nothing while its terms are not ticked; it says so instead. */
    @Test
    public void confirmingWithoutTheTermsOrdersNothing() throws InterruptedException {
        signInMember();
        cardOnFile();
        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        screen(R.id.subscriptionFragment);
        activity.getNavController().navigate(SubscriptionFragmentDirections.Companion
                .actionSubscriptionFragmentToSubscriptionConfirmFragment(mainPackage(), null, false));
        Fragment confirm = screen(R.id.subscriptionConfirmFragment);
        assertFalse("no warning on opening", confirm.requireView().findViewById(R.id.toastText).isShown());

        confirm.requireView().findViewById(R.id.evme_club_confirm_subscription__conf_sub_btn).performClick();
        AppLauncher.runUntil(() -> confirm.requireView().findViewById(R.id.errorToast).isShown());

        assertTrue("it asks for the terms", confirm.requireView().findViewById(R.id.errorToast).isShown());
        assertFalse(backend.calls().toString(), backend.calls().contains("POST /v3/subscription/customers/packages"));
        assertTrue(backend.part(SubscriptionRoutes.class).orders.isEmpty());
    }

    /**
     * The confirmation opened for one package and left by back, then opened for another, totals
     * the second alone: the first, never put in the cart, is not carried over to it.
     */
    @Test
    public void aConfirmationLeftDoesNotCarryItsPackageToTheNext() throws InterruptedException {
        signInMember();
        String silver = (String) backend.part(SubscriptionRoutes.class)
                .addPackage("MAIN", "EV Club Silver", "อีวีคลับ ซิลเวอร์", 490.0, 590.0, 1).get("id");
        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        screen(R.id.subscriptionFragment);
        activity.getNavController().navigate(SubscriptionFragmentDirections.Companion
                .actionSubscriptionFragmentToSubscriptionConfirmFragment(mainPackage(), null, false));
        screen(R.id.subscriptionConfirmFragment);
        activity.getNavController().popBackStack();
        screen(R.id.subscriptionFragment);
        SubscriptionViewModel list = viewModel(SubscriptionViewModel.class);
        list.getSubscriptionPackage(silver);
        Await.until(() -> silver.equals(list.getGetSubscriptionPackageSuccessEvent().getValue().getId()));
        activity.getNavController().navigate(SubscriptionFragmentDirections.Companion
                .actionSubscriptionFragmentToSubscriptionConfirmFragment(list.getGetSubscriptionPackageSuccessEvent().getValue(), null, false));
        Fragment confirm = screen(R.id.subscriptionConfirmFragment);

        TextView total = confirm.requireView().findViewById(R.id.evme_club_confirm_subscription__total_price_txt);
        assertEquals("the second package's price alone", "490.00", total.getText().toString());
    }

    /** Select on a package's card shows it selected; with no voucher applied, the confirmation shows no full price or discount, and its voucher row opens the voucher input for its packages. */
    @Test
    public void theVoucherRowOpensTheVoucherInput() throws InterruptedException {
        signInMember();
        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        Fragment list = screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> shown(list, "EV CLUB GOLD") != null);
        list.requireView().findViewById(R.id.evme_club__my_subscription_main_package_select_btn).performClick();
        AppLauncher.runUntil(() -> Views.withText(list.requireView().findViewById(R.id.rcRecommendedPackage), "Selected") != null);
        activity.getNavController().navigate(SubscriptionFragmentDirections.Companion
                .actionSubscriptionFragmentToSubscriptionConfirmFragment(mainPackage(), null, false));
        Fragment confirm = screen(R.id.subscriptionConfirmFragment);
        View main = confirm.requireView().findViewById(R.id.mainPackageSummaryDetail);
        AppLauncher.runUntil(main::isShown);
        assertFalse("no full price struck through", main.findViewById(R.id.evme_club_confirm_subscription__package_fullprice_txt).isShown());
        assertFalse("no discount row", confirm.requireView().findViewById(R.id.discount_detail).isShown());

        confirm.requireView().findViewById(R.id.btnVoucher).performClick();

        screen(R.id.voucherInputFragment);
    }

    /** The member's card on file: the backend's customer and the profile the app stores. */
    private void cardOnFile() throws InterruptedException {
        for (CoreRoutes.Customer c : backend.part(CoreRoutes.class).customers.values()) {
            c.paymentProfiles.add(Map.of("creditCard", Map.of("lastDigits", "4242", "sourceOfFundId", "src_card-1")));
        }
        UserPreferences user = activity.getIdentityUtil();
        user.setUserProfileResponse(AppLauncher.graph().get(Gson.class).fromJson("{\"phoneNumber\":\"0812345678\","
                + "\"paymentProfiles\":[{\"creditCard\":{\"lastDigits\":\"4242\",\"sourceOfFundId\":\"src_card-1\"}}]}",
                UserResponse.class), false, null);
        AppLauncher.runUntil(() -> "src_card-1".equals(user.getSourceOfFundId()));
    }

    /**
     * Closing the PromptPay QR screen asks first; once confirmed the order is cancelled (the
     * screen's view model) and the screen left, and the customer's bank can no longer pay it.
     */
    @Test
    public void closingTheQrScreenCancelsItsOrder() throws InterruptedException {
        SubscriptionConfirmViewModel confirm = viewModel(SubscriptionConfirmViewModel.class);
        confirm.subscribeMultiplePackagesV3(null, "", "", latestAgreementId(),
                new SubscriptionPackages(null, mainPackage().getId(), Collections.emptyList()), PaymentMethodType.PROMPT_PAY);
        Await.until(() -> confirm.getSubscribePackageV3Event().getValue() != null);
        confirm.confirmOrder(confirm.getSubscribePackageV3Event().getValue());
        Await.until(() -> confirm.getConfirmOrderCompletedEvent().getValue() != null);
        ConfirmOrderResponse qr = confirm.getConfirmOrderCompletedEvent().getValue();
        OrderPayment orderPayment = qr.getOrderPayment();
        String chargeId = orderPayment.getPayments().get(0).getId();
        activity.getNavController().navigate(SubscriptionConfirmFragmentDirections.Companion.actionGlobalBaseNavPaymentLorviLinQr(
                orderPayment.getOrderId(), orderPayment.getId(), chargeId, qr.getSvgContent(), "",
                String.valueOf(orderPayment.getAmount())));
        AppLauncher.runUntil(() -> activity.findViewById(R.id.toolbarQrPayment) != null);
        // The confirmation's button shows only with its label (the texts the app loads at start).
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        strings.downloadStringLanguageFile();
        AppLauncher.runUntil(() -> strings.getPaymentConfirmLorviLinConfirm().getValue() != null);
        View qrScreen = activity.findViewById(R.id.toolbarQrPayment).getRootView();
        assertNull("nothing saved yet", Views.withText(qrScreen, "QR code saved"));

        ((EvmeToolbar) activity.findViewById(R.id.toolbarQrPayment)).getListener().onBackPressed();
        AppLauncher.runUntil(() -> confirmButton() != null);
        assertEquals("it asks first", R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());
        confirmButton().performClick();

        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() != R.id.lorviLinQrPaymentFragment);
        assertEquals("CANCELLED", backend.part(SubscriptionRoutes.class).orders.get(orderPayment.getOrderId()).get("status"));
        assertFalse("the bank can no longer pay it", backend.part(PaymentRoutes.class).payQr(chargeId));
    }

    /** The QR screen's close confirmation's confirm button, once the dialog shows it. */
    private View confirmButton() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        View view = dialog == null ? null : dialog.getView();
        return view == null ? null : view.findViewById(R.id.payment_confirm_prompt_pay__close_dialog_confirm_btn);
    }

    /**
     * Through the screens as the app joins them: a signed-in customer with an active package opens
     * the subscription screen (the global action home and the deep link take); its browse tab lists
     * the package's add-on, selected (validated against the main package; the warning that it outlasts
     * the main package, if shown, confirmed) it goes into the cart, whose buy button opens the
     * confirmation; ordered as its confirm button orders, the screen confirms the order (card, charged)
     * and opens the payment page. The success screen's step (reload focusing my add-ons, back to the
     * list) brings the customer back: my add-on tab lists it, and the package's card opens the active
     * package's detail. The screen's card shows the active package's name and status.
     */
    @Test
    public void activePackageAndBuyAnAddOn() throws InterruptedException {
        signInMember();
        // bought before (its confirmation is not the one the screens below open)
        buyAndPay(new ViewModelProvider(activity).get("before", SubscriptionConfirmViewModel.class),
                new SubscriptionPackages(null, mainPackage().getId(), Collections.emptyList()));
        CustomerActivePackageResponse active = activePackage();
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> strings.getTextMySubscriptionRecommendedStatus().getValue() != null);

        activity.getNavController().navigate(GlobalNavDirections.Companion.actionGlobalToMiniSubscription(null, null));
        SubscriptionFragment list = (SubscriptionFragment) screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> shown(child(list, BrowseAddOnFragment.class), "Extra charging") != null);
        for (String notForASubscriber : List.of("No subscription", "No package yet", "Please select a package first")) {
            assertNull(notForASubscriber, shown(list, notForASubscriber));
        }
        // the subscriber's card: the active package's name and status
        assertTrue(list.requireView().findViewById(R.id.cvMySubscription).isShown());
        assertEquals("EV CLUB GOLD", ((TextView) list.requireView().findViewById(R.id.evme_club__my_subscription_name_txt)).getText().toString());
        assertEquals("Active", ((TextView) list.requireView().findViewById(R.id.evme_club__my_subscription_status_txt)).getText().toString());
        // the bar's title reads white over the subscriber's dark panel, dark on the white bar once scrolled, white back at the top
        TextView title = Views.withText(list.requireView().findViewById(R.id.subscriptionToolbar), "Subscription");
        androidx.core.widget.NestedScrollView scroll = list.requireView().findViewById(R.id.mainScroll);
        scroll.scrollTo(0, 100);
        assertEquals(0xFF212121, title.getCurrentTextColor());
        scroll.scrollTo(0, 0);
        assertEquals(0xFFFFFFFF, title.getCurrentTextColor());
        // the browse tab's title above its list
        assertEquals("Browse", Views.texts(child(list, BrowseAddOnFragment.class).requireView()).get(0));
        // the add-on tabs read their captions
        TabLayout tabs = list.requireView().findViewById(R.id.addon_tab);
        assertEquals("Browse", String.valueOf(tabs.getTabAt(0).getText()));
        assertEquals("My add-ons", String.valueOf(tabs.getTabAt(1).getText()));
        View row = shown(child(list, BrowseAddOnFragment.class), "Extra charging");
        while (row.findViewById(R.id.evme_club__my_subscription_browse_package_select_btn) == null) row = (View) row.getParent();
        row.findViewById(R.id.evme_club__my_subscription_browse_package_select_btn).performClick();
        List<SubscriptionPackage> cart = viewModel(SubscriptionViewModel.class).getAddonPackages();
        AppLauncher.runUntil(() -> okButton() != null || !cart.isEmpty());
        if (okButton() != null) okButton().performClick();
        AppLauncher.runUntil(() -> !cart.isEmpty());
        assertEquals("Extra charging", cart.get(0).getNameEn());
        // the browse row shows it chosen; a tap on it takes it out, another puts it back
        BrowseAddOnFragment browse = child(list, BrowseAddOnFragment.class);
        AppLauncher.runUntil(() -> shown(browse, "Selected") != null);
        shown(browse, "Selected").performClick();
        AppLauncher.runUntil(() -> cart.isEmpty() && shown(browse, "Select") != null);
        shown(browse, "Select").performClick();
        AppLauncher.runUntil(() -> okButton() != null || !cart.isEmpty());
        if (okButton() != null) okButton().performClick();
        AppLauncher.runUntil(() -> !cart.isEmpty() && shown(browse, "Selected") != null);
        list.requireView().findViewById(R.id.evme_club__addon__buy_btn).performClick();
        screen(R.id.subscriptionConfirmFragment);

        viewModel(SubscriptionConfirmViewModel.class).subscribeMultiplePackagesV3(null, "", "src_card", latestAgreementId(),
                new SubscriptionPackages(active.getId(), null, cart), PaymentMethodType.CREDIT_CARD);
        screen(R.id.subscriptionPaymentFragment);
        viewModel(ShareSubscriptionViewModel.class).reloadSubscribeStatus(new FocusTab(true));
        activity.getNavController().popBackStack(R.id.subscriptionFragment, false);
        screen(R.id.subscriptionFragment);
        AppLauncher.runUntil(() -> shown(child(list, MyAddOnFragment.class), "Extra charging") != null);
        assertNotNull("my add-ons list it", shown(child(list, MyAddOnFragment.class), "Extra charging"));
        assertNull("not empty", shown(child(list, MyAddOnFragment.class), "No add-ons yet"));

        list.requireView().findViewById(R.id.cvMySubscription).performClick();
        Fragment detail = screen(R.id.activePackageDetailFragment);
        AppLauncher.runUntil(() -> shown(detail, "EV CLUB GOLD") != null);
        assertNotNull("the active package's detail", shown(detail, "EV CLUB GOLD"));
    }

    /** An add-on the customer already has is over the limit (the add-on's validation). */
    @Test
    public void anActiveAddOnCannotBeBoughtAgain() {
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        SubscriptionPackage main = mainPackage();
        String bought = (String) routes.activate("guest", main.getId(), null).get("id");
        SubscriptionPackage addon = main.getAddOnPackages().get(0);
        routes.activate("guest", addon.getId(), bought);

        PackageDetailViewModel again = viewModel(PackageDetailViewModel.class);
        again.getValidateAddonPackage(bought, addon.getId());
        Await.until(() -> again.getErrorValidationAddonPackageEvent().getValue() != null);
        assertTrue(again.getErrorValidationAddonPackageEvent().getValue() instanceof AddonValidationException.ExceededAddonLimit);
    }

    /** The screen MainActivity's navigation shows once it is at this destination and its view is made. */
    private Fragment screen(int destination) throws InterruptedException {
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() == destination
                && current() != null && current().getView() != null && current().getClass().getName().equals(
                        ((FragmentNavigator.Destination) activity.getNavController().getCurrentDestination()).getClassName()));
        assertEquals(destination, activity.getNavController().getCurrentDestination().getId());
        return current();
    }

    /** Home's Subscription tile (one of the console's mini-app tiles) tapped: the subscription screen. */
    private Fragment subscriptionsFromHome() throws InterruptedException {
        Fragment home = screen(R.id.homeFragment);
        AppLauncher.runUntil(() -> shown(home, "Subscription") != null);
        View tile = shown(home, "Subscription");
        while (!tile.hasOnClickListeners()) tile = (View) tile.getParent();
        tile.performClick();
        return screen(R.id.subscriptionFragment);
    }

    private Fragment current() {
        Fragment host = activity.getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** A page of the screen's add-on tabs. */
    private static <T extends Fragment> T child(Fragment parent, Class<T> type) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        return null;
    }

    private static View shown(Fragment screen, String text) {
        return screen == null || screen.getView() == null ? null : Views.withText(screen.getView(), text);
    }

    /** The confirm button of the warning that the add-on outlasts the main package, once shown. */
    private View okButton() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        return dialog == null || dialog.getView() == null ? null : Views.withText(dialog.getView(), "Continue");
    }

    /**
     * Through the screens: a signed-in customer with an active package opens the subscription
     * screen, its package's card the active package's detail; a tap on the coupon opens its detail,
     * whose redeem button asks first; confirmed, the coupon is redeemed (the stand-in keeps the
     * redemption) and the redeem screen shows its code. Back on the subscription screen, its history
     * button opens the redemption history, which lists the coupon.
     */
    @Test
    public void redeemAPrivilegeCoupon() throws InterruptedException {
        signInMember();
        buyAndPay(new SubscriptionPackages(null, mainPackage().getId(), Collections.emptyList()));
        // The confirmation's redeem button shows only with its label (the texts the app loads at start).
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        strings.downloadStringLanguageFile();
        AppLauncher.runUntil(() -> strings.getTextMySubscriptionPrivilegeDetailConfirmRedeemCancel().getValue() != null);

        Fragment list = subscriptionsFromHome();
        AppLauncher.runUntil(() -> shown(list, "EV CLUB GOLD") != null);
        list.requireView().findViewById(R.id.cvMySubscription).performClick();
        Fragment active = screen(R.id.activePackageDetailFragment);
        AppLauncher.runUntil(() -> shown(active, "Charging discount") != null);
        View card = shown(active, "Charging discount");
        while (!(card.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) card = (View) card.getParent();
        card.performClick();

        Fragment detail = screen(R.id.privilegeDetailFragment);
        View redeemButton = detail.requireView().findViewById(R.id.evme_club_privilege_detail__redeem_btn);
        AppLauncher.runUntil(redeemButton::isEnabled);
        redeemButton.performClick();
        AppLauncher.runUntil(() -> redeemOk() != null);
        redeemOk().performClick();

        Fragment redeemed = screen(R.id.redeemPrivilegeFragment);
        List<Map<String, Object>> redemptions = backend.part(SubscriptionRoutes.class).redemptions;
        assertEquals(1, redemptions.size());
        assertEquals("Charging discount", ((Map<?, ?>) redemptions.get(0).get("privilege")).get("nameEn"));
        assertNotNull("its code", shown(redeemed, (String) redemptions.get(0).get("code")));
        // 55 s into its five minutes, the countdown reads 4:0x
        org.robolectric.shadows.ShadowLooper.idleMainLooper(55, java.util.concurrent.TimeUnit.SECONDS);
        String countdown = ((android.widget.TextView) redeemed.requireView().findViewById(R.id.evme_club_coupon_code__countdown_txt)).getText().toString();
        assertTrue(countdown, countdown.matches("4:0\\d"));

        activity.getNavController().popBackStack(R.id.subscriptionFragment, false);
        screen(R.id.subscriptionFragment).requireView().findViewById(R.id.evme_club__history_btn).performClick();
        Fragment history = screen(R.id.redeemHistoryFragment);
        AppLauncher.runUntil(() -> shown(history, "Charging discount") != null);
        assertNotNull("the redeemed coupon's row", shown(history, "Charging discount"));
    }

    /** The redeem confirmation's redeem button, once the dialog shows it. */
    private View redeemOk() {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("confirm");
        return dialog == null || dialog.getView() == null ? null : Views.withText(dialog.getView(), "Redeem");
    }

    /** The Smiley form filled as a customer does: brand, model and province chosen, the car's and customer's fields typed. */
    private View fillSmileyForm(Fragment form, String plate, String vin, String mileage, int year) throws Exception {
        choose(form, R.id.smiley_register__brand_btn, "Tesla");
        choose(form, R.id.smiley_register__model_btn, "Model 3");
        choose(form, R.id.smiley_register__province_btn, "Bangkok");
        View page = form.requireView();
        ((android.widget.EditText) page.findViewById(R.id.smiley_register__plate_number_input)).setText(plate);
        ((android.widget.EditText) page.findViewById(R.id.smiley_register__vin_input)).setText(vin);
        ((android.widget.EditText) page.findViewById(R.id.smiley_register__mileage_input)).setText(mileage);
        ((android.widget.Spinner) page.findViewById(R.id.smiley_register__year_input)).setSelection(year);
        ((android.widget.EditText) page.findViewById(R.id.smiley_register__first_name_input)).setText("Somchai");
        ((android.widget.EditText) page.findViewById(R.id.smiley_register__last_name_input)).setText("Jaidee");
        return page;
    }

    /**
     * Through the screens: a signed-in customer with an active package opens the subscription
     * screen, its package's card the active package's detail; the Smiley privilege's register button
     * opens its detail, whose button opens the registration form. Brand, model and province are picked
     * on the choice screen, the year from its list, the four photos from the photo picker; the rest
     * typed in. Confirmed, the stand-in keeps the registration (pending review) and the success screen
     * shows.
     */
    @Test
    public void registerACarForSmiley() throws Exception {
        Fragment form = openSmileyForm();
        View page = fillSmileyForm(form, "1กข 1234", "5YJ3E1EA7KF000001", "12000", 2);
        // two photos deleted, their add buttons show again
        pickPhoto(form, R.id.smiley_register__car_reg_book_btn);
        pickPhoto(form, R.id.smiley_register__car_mileage_inst_btn);
        deletePhoto(form, R.id.smiley_register__car_reg_book_delete_btn);
        deletePhoto(form, R.id.smiley_register__car_mileage_inst_delete_btn);
        pickPhoto(form, R.id.smiley_register__car_reg_book_btn);
        pickPhoto(form, R.id.smiley_register__car_mileage_inst_btn);
        pickPhoto(form, R.id.smiley_register__car_dashboard_btn);
        pickPhoto(form, R.id.smiley_register__car_front_btn);
        page.findViewById(R.id.smiley_register__confirm_btn).performClick();

        screen(R.id.subscriptionSuccessFragment);
        String bought = activePackage().getId();
        Map<String, Object> registered = backend.part(SubscriptionRoutes.class).smiley.get(bought);
        assertNotNull("the stand-in keeps the registration", registered);
        assertEquals("PENDING", registered.get("status"));
        assertEquals("Tesla", registered.get("carManufacturer"));
        assertEquals("Model 3", registered.get("carModel"));
        assertEquals("10", registered.get("carLicensePlateProvince"));
        assertEquals("1กข 1234", registered.get("carLicensePlate"));
        assertEquals(12000, registered.get("carCurrentMeterKm"));
        assertEquals(String.valueOf(org.threeten.bp.LocalDate.now().getYear() - 1), registered.get("carRegistrationYear"));
        assertEquals("Somchai", registered.get("firstName"));
        assertEquals("812345678", registered.get("phoneNumber"));
        assertNotNull("the fourth photo", registered.get("attachment4"));
    }

    /** A profile phone stored without a space (no country code) fills the form's number, its code left empty. */
    @Test
    public void aPhoneWithoutACodeFillsTheFormsNumber() throws Exception {
        Fragment form = openSmileyForm("0812345678");
        android.widget.TextView number = form.requireView().findViewById(R.id.smiley_register__phone_number_input);
        AppLauncher.runUntil(() -> "0812345678".contentEquals(number.getText()));
        assertEquals("", ((android.widget.TextView) form.requireView().findViewById(R.id.smiley_register__phone_number_prefix)).getText().toString());
    }

    /** A mileage typed with a thousands separator ("12,000") does not stop the registration. */
    @Test
    public void aMileageTypedWithACommaIsRegistered() throws Exception {
        Fragment form = openSmileyForm();
        View page = fillSmileyForm(form, "1กข 1234", "5YJ3E1EA7KF000001", "12,000", 2);
        for (int slot : new int[] {R.id.smiley_register__car_reg_book_btn, R.id.smiley_register__car_mileage_inst_btn,
                R.id.smiley_register__car_dashboard_btn, R.id.smiley_register__car_front_btn}) pickPhoto(form, slot);
        page.findViewById(R.id.smiley_register__confirm_btn).performClick();

        screen(R.id.subscriptionSuccessFragment);
        assertNotNull("the stand-in keeps the registration", backend.part(SubscriptionRoutes.class).smiley.get(activePackage().getId()));
    }

    /**
     * A signed-in customer with an active package: the subscription screen, its package's card, the
     * active package's Smiley card's register button, the Smiley detail's button; the form it opens.
     */
    private Fragment openSmileyForm() throws Exception {
        return openSmileyForm("+66 812345678");  // as phone verification stores it
    }

    /** The registration form, opened with this phone number in the customer's profile. */
    private Fragment openSmileyForm(String phone) throws Exception {
        signInMember();
        activity.getIdentityUtil().setPhoneNumber(phone);
        buyAndPay(new SubscriptionPackages(null, mainPackage().getId(), Collections.emptyList()));

        Fragment list = subscriptionsFromHome();
        AppLauncher.runUntil(() -> shown(list, "EV CLUB GOLD") != null);
        list.requireView().findViewById(R.id.cvMySubscription).performClick();
        Fragment active = screen(R.id.activePackageDetailFragment);
        androidx.recyclerview.widget.RecyclerView privileges = active.requireView().findViewById(R.id.rcPrivilegeRecycleView);
        AppLauncher.runUntil(() -> privileges.getAdapter().getItemCount() == 2);
        privileges.scrollToPosition(1);  // the customer scrolls down to the Smiley card
        AppLauncher.runUntil(() -> shown(active, "Smiley car care") != null);
        View card = shown(active, "Smiley car care");
        while (card.findViewById(R.id.evme_club_package_detail__register_btn) == null) card = (View) card.getParent();
        card.findViewById(R.id.evme_club_package_detail__register_btn).performClick();

        Fragment detail = screen(R.id.smileyFragment);
        assertNotNull("the privilege's name", shown(detail, "Smiley car care"));
        detail.requireView().findViewById(R.id.evme_club_smiley_detail__action_btn).performClick();

        return screen(R.id.smileyRegisterFragment);
    }

    /**
     * The form is checked before it is sent: a mileage over 200,000 km and missing photos are
     * marked on the form and nothing reaches the server.
     */
    @Test
    public void aSmileyFormOverTheMileageOrWithoutPhotosIsNotSent() throws Exception {
        Fragment form = openSmileyForm();
        // the form's messages (the texts the app loads at start)
        LocalizedStringViewModel strings = viewModel(LocalizedStringViewModel.class);
        strings.downloadStringLanguageFile();
        AppLauncher.runUntil(() -> strings.getTextSmileyErrorRequire().getValue() != null);
        View page = fillSmileyForm(form, "2กข 5678", "LGXC16DF0P0000001", "250000", 1);
        pickPhoto(form, R.id.smiley_register__car_front_btn);
        page.findViewById(R.id.smiley_register__confirm_btn).performClick();

        AppLauncher.runUntil(() -> shown(form, "Over 200,000 km") != null);
        assertEquals("the mileage", R.id.tvMileageErrorMessage, shown(form, "Over 200,000 km").getId());
        assertEquals("a missing photo", "Required", ((android.widget.TextView) page.findViewById(R.id.tvFirstBookPageImageErrorMessage)).getText().toString());
        assertEquals("the picked one", View.GONE, page.findViewById(R.id.tvCarFrontImageErrorMessage).getVisibility());
        long later = System.currentTimeMillis() + 1_000;
        AppLauncher.runUntil(() -> System.currentTimeMillis() > later);
        assertEquals(R.id.smileyRegisterFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue("nothing sent", backend.part(SubscriptionRoutes.class).smiley.isEmpty());
    }

    /** Opens a choice of the registration form and taps the choice showing this text. */
    private void choose(Fragment form, int button, String choice) throws InterruptedException {
        form.requireView().findViewById(button).performClick();
        Fragment choices = screen(R.id.smileyChoiceSelectionFragment);
        AppLauncher.runUntil(() -> shown(choices, choice) != null);
        View row = shown(choices, choice);
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        row.performClick();
        screen(R.id.smileyRegisterFragment);
    }

    /** Adds a photo to a slot of the registration form: the slot's button, then the photo picker's answer. */
    private void pickPhoto(Fragment form, int button) throws Exception {
        java.io.File photo = java.io.File.createTempFile("car", ".png");
        android.graphics.Bitmap bitmap = android.graphics.Bitmap.createBitmap(4, 4, android.graphics.Bitmap.Config.ARGB_8888);
        try (java.io.FileOutputStream out = new java.io.FileOutputStream(photo)) {
            bitmap.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        org.robolectric.shadows.ShadowActivity shadow = org.robolectric.Shadows.shadowOf(activity);
        while (shadow.getNextStartedActivityForResult() != null) {
            // requests of earlier screens (the home's permission prompt) stay unanswered
        }
        View add = form.requireView().findViewById(button);
        assertTrue("the photo's add button shows, big enough to tap", add.isShown() && add.getWidth() > 0 && add.getHeight() > 0);
        add.performClick();
        AppLauncher.runUntil(() -> shadow.peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult picker = shadow.getNextStartedActivityForResult();
        assertEquals(android.provider.MediaStore.ACTION_PICK_IMAGES, picker.intent.getAction());
        shadow.receiveResult(picker.intent, android.app.Activity.RESULT_OK,
                new android.content.Intent().setData(android.net.Uri.fromFile(photo)));
    }

    /** A finger on a photo's delete button, then on Confirm in the dialog it opens: the photo and its delete button go. */
    private void deletePhoto(Fragment form, int button) throws InterruptedException {
        View delete = form.requireView().findViewById(button);
        delete.requestRectangleOnScreen(new android.graphics.Rect(0, 0, delete.getWidth(), delete.getHeight()), true);
        Views.tap(delete);
        AppLauncher.runUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("confirm") != null
                && activity.getSupportFragmentManager().findFragmentByTag("confirm").getView() != null);
        Views.tap(activity.getSupportFragmentManager().findFragmentByTag("confirm").requireView(), "Confirm");
        AppLauncher.runUntil(() -> !delete.isShown());
    }

    /** A rejected registration is sent again with its redemption id and goes back to review. */
    @Test
    public void aRejectedSmileyRegistrationIsSentAgain() {
        SubscriptionRoutes routes = backend.part(SubscriptionRoutes.class);
        SubscriptionPackage main = mainPackage();
        String bought = (String) routes.activate("guest", main.getId(), null).get("id");
        SmileyViewModel first = viewModel(SmileyViewModel.class);
        first.setPackageCustomerId(bought);
        first.setPackagePrivilege(main.getPrivileges().get(1));
        first.setPlateNumber("1กข 1234");
        first.submitSmileyRegistrationForm();
        Await.until(() -> first.getSubmitRegistrationSuccessEvent().getValue() != null);
        routes.smiley.get(bought).put("status", "REJECT");
        routes.smiley.get(bought).put("rejectCode", "ER01");

        SmileyViewModel again = new ViewModelProvider(activity).get("again", SmileyViewModel.class);
        again.setLsViewModel(new ViewModelProvider(activity).get(
                com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel.class));
        again.setPackageCustomerId(bought);
        again.getCustomerSmiley();
        Await.until(() -> again.getRejectCustomerData() != null);
        again.setPlateNumber("2กข 5678");
        again.updateSmileyRegistrationForm();
        Await.until(() -> again.getSubmitRegistrationSuccessEvent().getValue() != null
                || again.getSubmitRegistrationFailEvent().getValue() != null);
        assertNull(again.getSubmitRegistrationFailEvent().getValue());
        assertEquals("2กข 5678", routes.smiley.get(bought).get("carLicensePlate"));
        assertEquals("PENDING", routes.smiley.get(bought).get("status"));
    }
}
