package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.RecyclerView;
import app.util3.BaseNavDirections;
import com.garteren.android.databinding.FragmentSubscriptionVoucherInputBinding;
import com.garteren.android.payment.data.model.FromScreen;
import com.garteren.android.payment.data.model.VoucherDetailV2Response;
import com.garteren.android.payment.presentation.scene.voucher.VoucherInputFragment;
import app.binding.UpdatePaymentBinding;
import com.garteren.android.databinding.FragmentAuthorizingPaymentBinding;
import app.binding.FragmentRequestTaxInvoiceV2Binding;
import app.binding.TaxInvoiceSuccessBinding;
import app.binding.TaxInvoiceTypeBinding;
import app.binding.TransactionDetailsV2Binding;
import app.payment.di2.PaymentHistoryNavDirections;
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.TransactionDetailsFragment;
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment;
import com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment;
import backend.routes.SubscriptionRoutes;
import com.garteren.android.payment.data.model.ConfirmOrderResponse;
import com.garteren.android.payment.data.model.OrderPayment;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.shared_ui.MainActivityViewModel;
import com.pttplc.EVme.R;
import org.robolectric.Shadows;
import testsupport.AppLauncher;
import testsupport.Views;
import backend.Json;
import backend.routes.CoreRoutes;
import backend.routes.PaymentRoutes;
import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.base.data.model.UpdatePaymentException;
import com.garteren.android.base.presentation.scene.profile.updatePayment.UpdatePaymentViewModel;
import com.garteren.android.payment.data.model.PaymentMerchantType;
import com.garteren.android.payment.data.model.PaymentTransaction;
import com.garteren.android.payment.data.model.RequestTaxInvoiceBody;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel;
import com.garteren.android.payment.presentation.scene.paymentMethod.PaymentMethodViewModel;
import com.garteren.android.payment.presentation.scene.pdfPreviewAndDownload.PdfViewerAndDownloadViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.TransactionDetailsViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecViewModel;
import com.garteren.android.payment.presentation.scene.voucher.VoucherDetailsViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionViewModel;
import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.garteren.android.payment.data.model.OrderCalculationV2ResponseBody;
import app.util4.UserPreferences;

import java.io.File;
import java.nio.file.Files;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Collections;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import testsupport.Await;
import testsupport.BackendRule;

/**
 * The payment jobs on their screens, opened in MainActivity's navigation the way the
 * app's code navigates to them, with the app's DI graph (whose Retrofit BackendRule points at the
 * stand-in); the error paths the jobs rest on through the screens' view models.
 */
@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {
    @Rule public final BackendRule backend = new BackendRule();

    private final PaymentApp app = new PaymentApp();

    private static RequestTaxInvoiceBody personalInvoice(String paymentId) {
        return new RequestTaxInvoiceBody(paymentId, "SUBSCRIPTION", "PERSONAL", "1234567890123", "Test", "User", null, null,
                null, "test@example.com", "0812345678", "1 Main Road", "10", "1001", "100101", "10200", null, "TAX_INVOICE");
    }

    /**
     * On the card screen (the profile's payment entry), with foreign cards on (the console's), the billing
     * country is tapped on the country picker the form opens; a card number that fails its check
     * stops the form before anything is sent; a valid card is tokenised and sent for the signed-in
     * customer, and its 3-D Secure page opens. The card is kept only when the gateway approves; once
     * the page returns to the success address the screen goes back, the card's last digits stored.
     */
    @Test
    public void aCardIsReplacedOnlyWhenTheGatewayApproves() throws InterruptedException {
        CoreRoutes.Customer customer = signedIn("card@example.com");
        UpdatePaymentViewModel login = app.viewModel(UpdatePaymentViewModel.class);
        PaymentRoutes routes = backend.part(PaymentRoutes.class);

        MainActivity activity = app.activity();
        // the country list the app's start flow loads (this test's activity skips its splash)
        app.viewModel(MainActivityViewModel.class).getPhoneCountryCodes();
        AppLauncher.runUntil(() -> !activity.getIdentityUtil().getPhoneCountryCodes().isEmpty());
        NavBackStackEntry profile = activity.getNavController().getCurrentBackStackEntry();
        Fragment form = app.open(R.id.paymentUpdateFragment);
        // foreign cards on: the card form's country row opens the country picker; the country tapped there is the one the form shows on return
        UpdatePaymentBinding country = UpdatePaymentBinding.bind(form.requireView());
        assertTrue(country.countryTitleText.isShown());
        assertTrue("Amex on (the console's): its brand icon shows", country.amexCardIcon.isShown() && country.amexCardIcon.getDrawable() != null);
        country.countrySelectionButton.performClick();
        Fragment picker = app.screen(R.id.countrySelectPickerFragment);
        app.awaitText(picker, "Japan");
        app.tap(picker, "Japan");
        form = app.screen(R.id.paymentUpdateFragment);
        UpdatePaymentBinding card = UpdatePaymentBinding.bind(form.requireView());
        assertEquals("Japan", card.countrySelectionText.getText().toString());
        card.cardNumberInput.setText("4242424242424241");
        card.cardNameInput.setText("Test User");
        card.expiryDateInput.setText("12/39");
        card.securityCodeInput.setText("123");
        AppLauncher.runUntil(card.saveButton::isEnabled);
        assertTrue(card.saveButton.isEnabled());
        card.saveButton.performClick();
        // the number's field turns red (the save button's disabling is no mark: the screen's texts,
        // loading meanwhile, enable it again)
        AppLauncher.runUntil(() -> Shadows.shadowOf(card.cardNumberInput.getBackground()).getCreatedFromResId() == R.drawable.shape_edittext_error);
        assertEquals("an invalid number is stopped", R.drawable.shape_edittext_error,
                Shadows.shadowOf(card.cardNumberInput.getBackground()).getCreatedFromResId());
        assertFalse(backend.calls().toString(), backend.calls().stream().anyMatch(c -> c.startsWith("POST /v2/payments/cards")));

        // declined by the gateway: the 3-D Secure page says so, no card is kept and the card screen shows the payment error
        card.cardNumberInput.setText("4242424242424242");
        AppLauncher.runUntil(card.saveButton::isEnabled);
        assertTrue(card.saveButton.isEnabled());
        card.saveButton.performClick();
        Fragment page = app.screen(R.id.authorizingPaymentFragment);
        WebView web = FragmentAuthorizingPaymentBinding.bind(page.requireView()).webView;
        assertTrue(Shadows.shadowOf(web).getLastLoadedUrl(), Shadows.shadowOf(web).getLastLoadedUrl().endsWith("result=failed"));
        assertTrue(customer.paymentProfiles.isEmpty());
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, backend.url() + "payment/failed?errorCode=payment_rejected");
        Fragment shown = app.screen(R.id.paymentUpdateFragment);
        DialogFragment error = app.overlay("confirm");
        error.dismiss();
        UpdatePaymentBinding again = UpdatePaymentBinding.bind(shown.requireView());

        // approved: kept; the page's return to the success address ends the card screen
        routes.gateway.approve = true;
        AppLauncher.runUntil(again.saveButton::isEnabled);
        assertTrue(again.saveButton.isEnabled());
        again.saveButton.performClick();
        page = app.screen(R.id.authorizingPaymentFragment);
        WebView approved = FragmentAuthorizingPaymentBinding.bind(page.requireView()).webView;
        assertTrue(Shadows.shadowOf(approved).getLastLoadedUrl().endsWith("result=successful"));
        assertEquals(1, customer.paymentProfiles.size());
        assertTrue(customer.paymentProfiles.get(0).toString().contains("4242"));
        Shadows.shadowOf(approved).getWebViewClient().shouldOverrideUrlLoading(approved, backend.url() + "payment/complete");
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentBackStackEntry() == profile);
        assertSame(profile, activity.getNavController().getCurrentBackStackEntry());
        login.getLastDigit();
        assertEquals("the card's last four digits are stored", "4", login.getLastDigitLengthEvent().getValue());

        // a token the server refuses reaches the screen as its payment error
        login.updatePayment("not-a-card-token");
        Await.until(() -> login.getDisplayPaymentErrorEvent().getValue() != null);
        assertSame(UpdatePaymentException.OTHER.INSTANCE, login.getDisplayPaymentErrorEvent().getValue());
    }

    /**
     * The payment-method screen, opened as an order's confirmation opens it (the global
     * action, with the order's current method and the methods it allows), shows the allowed
     * methods; the one tapped and confirmed is handed back to the order's screen, which is shown again.
     */
    @Test
    public void theChosenPaymentMethodIsHandedBack() throws InterruptedException {
        MainActivity activity = app.activity();
        // a customer with a card on file at the server (the profile loaded at sign-in stores its last digits): its row reads the masked number
        CoreRoutes.Customer customer = backend.customer("card@example.com", "secret12");
        customer.paymentProfiles.add(Json.obj("providerName", "SOLVILIX", "customerId", customer.id, "creditCard", Json.obj("lastDigits", "8210")));
        signedIn(customer);
        NavBackStackEntry order = activity.getNavController().getCurrentBackStackEntry();
        Fragment screen = app.open(BaseNavDirections.Actions.actionGlobalBaseNavPaymentMethod(
                PaymentMethodType.CREDIT_CARD, true, false, true), R.id.paymentMethodFragment);
        String card = String.join(" ", Views.texts(screen.requireView().findViewById(R.id.extraCCLayout)));
        assertTrue(card, card.startsWith("**** **** **** 8210"));
        assertNotNull("the card row's image", ((ImageView) screen.requireView().findViewById(R.id.cc_img)).getDrawable());
        View promptPay = screen.requireView().findViewById(R.id.payment_method__option_lorvilin_caption_txt);
        assertTrue(promptPay.isShown());
        assertTrue(screen.requireView().findViewById(R.id.mainCCLayout).isShown());
        assertFalse("cash is not allowed for this order", screen.requireView().findViewById(R.id.payment_method__option_cash_caption_txt).isShown());

        promptPay.performClick();
        PaymentMethodViewModel viewModel = new ViewModelProvider(screen).get(PaymentMethodViewModel.class);
        AppLauncher.runUntil(() -> "PROMPT_PAY".equals(viewModel.getSelectedPaymentMethodTypeEvent().getValue()));
        assertFalse("the card's extra panel closes", screen.requireView().findViewById(R.id.extraCCLayout).isShown());
        screen.requireView().findViewById(R.id.payment_method__confirm_caption_txt).performClick();

        AppLauncher.runUntil(() -> activity.getNavController().getCurrentBackStackEntry() == order);
        assertSame(order, activity.getNavController().getCurrentBackStackEntry());
        assertEquals(PaymentMethodType.PROMPT_PAY, order.getSavedStateHandle().get("payment_method_selected_success"));
    }

    /**
     * Confirming an order is declined by the gateway by default and paid once it approves; the
     * card's 3-D Secure page opens on the web payment screen, which hands the payment's success back
     * to the screen it was opened from once the page returns to the success address.
     */
    @Test
    public void anOrderIsPaidOnlyWhenTheGatewayApproves() throws InterruptedException {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addOrder("order-1", "SUBSCRIPTION", 299);
        SubscriptionConfirmViewModel viewModel = app.viewModel(SubscriptionConfirmViewModel.class);

        viewModel.confirmOrder("order-1");
        Await.until(() -> viewModel.getConfirmOrderCompletedEvent().getValue() != null);
        assertTrue(viewModel.getConfirmOrderCompletedEvent().getValue().getAuthorizedUri().endsWith("result=failed"));
        assertEquals("FAILED", routes.orders.get("order-1").status);

        routes.gateway.approve = true;
        viewModel.confirmOrder("order-1");
        Await.until(() -> viewModel.getConfirmOrderCompletedEvent().getValue().getAuthorizedUri().endsWith("result=successful"));
        assertEquals("PAID", routes.orders.get("order-1").status);

        // the web payment screen, as the confirmation screens open it with the order's authorize address
        String authorizeUri = viewModel.getConfirmOrderCompletedEvent().getValue().getAuthorizedUri();
        MainActivity activity = app.activity();
        NavBackStackEntry order = activity.getNavController().getCurrentBackStackEntry();
        Fragment screen = app.open(BaseNavDirections.Actions.actionGlobalBaseNavWebviewPayment(authorizeUri), R.id.webViewPaymentFragment);
        WebView page = screen.requireView().findViewById(R.id.webView);
        assertEquals(authorizeUri, Shadows.shadowOf(page).getLastLoadedUrl());
        assertTrue(page.getSettings().getJavaScriptEnabled());

        // the 3-D Secure page's own links load in place; its return to the success address ends the screen
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backend.url() + "3ds/challenge");
        assertEquals(backend.url() + "3ds/challenge", Shadows.shadowOf(page).getLastLoadedUrl());
        Shadows.shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page, backend.url() + "payment/complete");
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentBackStackEntry() == order);
        assertSame(order, activity.getNavController().getCurrentBackStackEntry());
        assertEquals(Boolean.TRUE, order.getSavedStateHandle().get("payment_success"));
    }

    /**
     * An order paid with PromptPay gets a QR code instead of a card charge; the QR screen
     * (opened as the order's confirmation opens it) waits while the order is unpaid and leaves,
     * reporting success, once the customer's bank has paid it.
     */
    @Test
    public void anOrderIsPaidWithAPromptPayQrCode() throws InterruptedException {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        ConfirmOrderResponse qr = app.promptPayOrder(backend);
        assertTrue(qr.getSvgContent().startsWith("<svg"));
        OrderPayment orderPayment = qr.getOrderPayment();
        String chargeId = orderPayment.getPayments().get(0).getId();

        app.openQrScreen(qr);
        MainActivity activity = app.activity();
        String sync = "GET /v1/order/orders/order-payments/" + orderPayment.getId() + "/payments/" + chargeId
                + "/methods/prompt-pay/sync";
        AppLauncher.runUntil(() -> backend.calls().contains(sync));
        assertEquals(R.id.lorviLinQrPaymentFragment, activity.getNavController().getCurrentDestination().getId());
        assertTrue(Views.texts(activity).contains("990.00"));
        assertFalse("unpaid: the screen waits", activity.isFinishing());
        assertEquals("PENDING", routes.orders.get(orderPayment.getOrderId()).status);

        assertTrue(routes.payQr(chargeId));
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentDestination().getId() != R.id.lorviLinQrPaymentFragment);
        assertEquals(Boolean.TRUE, activity.getNavController().getCurrentBackStackEntry().getSavedStateHandle().get("prompt_pay_qr_success"));
        assertNotNull("the paid package is active", backend.part(SubscriptionRoutes.class).activeMain("guest"));
    }

    /**
     * On the voucher screen (opened as the subscription's confirmation opens it, with its
     * package) an unknown code is refused on the screen; a known one is calculated into the order,
     * taking its amount off the package's price, its details loaded, and handed back to the order's
     * screen. The voucher's details are found by its code.
     */
    @Test
    public void aKnownVoucherCodeIsAppliedAndAnUnknownOneRefused() throws InterruptedException {
        MainActivity activity = app.activity();
        SubscriptionViewModel packages = app.viewModel(SubscriptionViewModel.class);
        packages.getPackages(true);
        Await.until(() -> packages.getPackagesEvent().getValue() != null);
        packages.getSubscriptionPackage(packages.getPackagesEvent().getValue().get(0).getId());
        Await.until(() -> packages.getGetSubscriptionPackageSuccessEvent().getValue() != null);
        SubscriptionPackage gold = packages.getGetSubscriptionPackageSuccessEvent().getValue();
        NavBackStackEntry order = activity.getNavController().getCurrentBackStackEntry();
        VoucherInputFragment input = (VoucherInputFragment) app.open(BaseNavDirections.Actions.actionGlobalToNavVoucherInput(
                FromScreen.SUBSCRIPTION.getScreenName(), new SubscriptionPackage[] {gold}, PaymentMethodType.CREDIT_CARD, null, null),
                R.id.voucherInputFragment);
        FragmentSubscriptionVoucherInputBinding form = input.getBinding();

        form.etVoucherInput.setText("NOPE");
        AppLauncher.runUntil(form.btnVoucherInputApplyVoucher::isEnabled);
        form.btnVoucherInputApplyVoucher.performClick();
        AppLauncher.runUntil(form.tvVoucherInputError::isShown);
        assertTrue("an unknown code is refused on the screen", form.tvVoucherInputError.isShown());
        assertFalse(form.btnVoucherInputApplyVoucher.isEnabled());
        assertSame(input, app.current());

        form.etVoucherInput.setText("WELCOME100");
        AppLauncher.runUntil(form.btnVoucherInputApplyVoucher::isEnabled);
        form.btnVoucherInputApplyVoucher.performClick();
        AppLauncher.runUntil(() -> activity.getNavController().getCurrentBackStackEntry() == order);
        assertSame(order, activity.getNavController().getCurrentBackStackEntry());
        VoucherDetailV2Response applied = order.getSavedStateHandle().get("apply_voucher_code");
        assertEquals("WELCOME100", applied.getCode());
        OrderCalculationV2ResponseBody calculated = AppLauncher.graph().get(UserPreferences.class).getCommonVoucherCode()
                .getOrderCalculationV2ResponseBody();
        double price = ((Number) backend.part(SubscriptionRoutes.class).packages.get(gold.getId()).get("price")).doubleValue();
        assertEquals(100, calculated.getDiscountTotal(), 0.001);
        assertEquals(price - 100, calculated.getNetTotal(), 0.001);

        VoucherDetailsViewModel details = app.viewModel(VoucherDetailsViewModel.class);
        details.getVoucherDetailV2(Collections.singletonList("NOPE"));
        Await.until(() -> details.getVoucherExceptionEvent().getValue() != null);
    }

    /** A customer signed in, as a previous login leaves the app's preferences (the account's Firebase id) and profile. */
    private CoreRoutes.Customer signedIn(String email) {
        return signedIn(backend.customer(email, "secret12"));
    }

    private CoreRoutes.Customer signedIn(CoreRoutes.Customer customer) {
        backend.signIn(customer.email);
        RuntimeEnvironment.getApplication().getSharedPreferences("app_preferences", 0).edit()
                .putString("firebase_id", customer.firebaseId).commit();
        UpdatePaymentViewModel login = app.viewModel(UpdatePaymentViewModel.class);
        login.refreshUserProfile();
        Await.until(() -> login.getUpdateUserProfileEvent().getValue() != null);
        return customer;
    }

    /**
     * The profile's transaction history row opens the payment history, which lists the signed-in
     * customer's payments (not another's), the newest first, each month's first one flagged.
     */
    @Test
    public void thePaymentHistoryListsThePayments() throws InterruptedException {
        CoreRoutes.Customer customer = signedIn("history@example.com");
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addPayment("SUBSCRIPTION", 299, "CHARGE").customerId = customer.id;
        PaymentRoutes.Payment newest = routes.addPayment("CAR_RENTAL", 1500, "CHARGE");
        newest.customerId = customer.id;
        routes.addPayment("SUBSCRIPTION", 777, "CHARGE").customerId = backend.customer("other@example.com", "secret12").id;

        // the server's texts stored (the profile's rows take their labels as they are made)
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel texts =
                app.viewModel(com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> texts.getTalnoTorTransactionHistory().getValue() != null);
        Fragment profile = app.open(R.id.profileFragment);
        // its last row (below the first rows the list lies past the small screen)
        RecyclerView rows = ((com.garteren.android.base.presentation.scene.profile.ProfileFragment) profile).getBinding().recyclerView;
        AppLauncher.runUntil(() -> scrolledToEnd(rows) && Views.withText(rows, "Transaction history") != null);
        app.tap(profile, "Transaction history");
        Fragment screen = app.screen(R.id.paymentHistoryListFragment);
        // (the amounts with their unit once the texts are loaded)
        AppLauncher.runUntil(() -> String.join("|", Views.texts(screen.requireView())).contains("299.00"));
        String shown = String.join("|", Views.texts(screen.requireView()));
        assertTrue(shown, shown.contains("1,500.00") && shown.indexOf("1,500.00") < shown.indexOf("299.00"));
        assertFalse("another customer's payment: " + shown, shown.contains("777.00"));
        List<PaymentTransaction> list = new ViewModelProvider(screen).get(PaymentHistoryListViewModel.class)
                .getTransactionHistoryEvent().getValue();
        assertEquals(newest.paymentId, list.get(0).getPaymentId());
        assertTrue(list.get(0).isNewMonth());
    }

    /**
     * A payment tapped in the history opens its details screen (with tax invoices) with its details; an unknown
     * merchant is refused without a call.
     */
    @Test
    public void aPaymentsDetailsLoadAndAnUnknownMerchantIsRefused() throws InterruptedException {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        payment.customerId = signedIn("details@example.com").id;
        // the server's texts stored (the rows' amounts take their unit as the screen is made)
        com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel texts =
                app.viewModel(com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel.class);
        AppLauncher.runUntil(() -> texts.getCommonThb().getValue() != null);
        Fragment history = app.open(R.id.paymentHistoryListFragment);
        app.awaitText(history, "299.00 THB");
        app.tap(history, "299.00 THB");

        // the details as e-tax invoices have them (the console turns those on)
        TransactionDetailsFragment screen = (TransactionDetailsFragment) app.screen(R.id.transactionDetailsFragment2);
        AppLauncher.runUntil(() -> backend.calls().contains("GET /v1/payments/" + payment.paymentId + "/merchants/SUBSCRIPTION"));
        // the price card lies below the payment's main details, past the small screen: the list is scrolled to it
        RecyclerView list = screen.getBinding$app().recyclerView;
        AppLauncher.runUntil(() -> scrolledToEnd(list) && Views.texts(screen.requireView()).stream().anyMatch(t -> t.contains("299.00")));
        assertTrue(Views.texts(screen.requireView()).toString(), Views.texts(screen.requireView()).stream().anyMatch(t -> t.contains("299.00")));

        TransactionDetailsViewModel viewModel = new ViewModelProvider(screen).get(TransactionDetailsViewModel.class);
        viewModel.getTransactionDetails(payment.paymentId, PaymentMerchantType.UNKNOWN);
        Await.until(() -> viewModel.getShowErrorEvent().getValue() != null);
        app.overlay("general");
    }

    /**
     * On a payment's details (opened as the history or the deep link opens them when e-tax
     * invoices are on) the customer requests a personal tax invoice: picks the type, fills the form,
     * picks the address on the address pickers, reviews and confirms; the request is recorded and
     * the success screen shows; its OK leaves it and the details. Asked again, or after the period, it is refused.
     */
    @Test
    public void aTaxInvoiceIsRequestedOnceWithinItsPeriod() throws InterruptedException {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        PaymentRoutes.Payment payment = routes.addPayment("SUBSCRIPTION", 299, "CHARGE");
        PaymentRoutes.Payment late = routes.addPayment("SUBSCRIPTION", 99, "CHARGE");
        late.taxInvoiceDueDateTime = Json.dateTime(Instant.now().minus(1, ChronoUnit.DAYS));

        TransactionDetailsFragment details = (TransactionDetailsFragment) app.open(PaymentHistoryNavDirections.PaymentHistoryNavActionFactory
                .actionGlobalBaseNavTransactionDetailV2(payment.paymentId, "SUBSCRIPTION"), R.id.transactionDetailsFragment2);
        AppLauncher.runUntil(() -> details.getDetailsState$app().getTransactionDetails() != null);
        assertTrue(details.getDetailsState$app().getTransactionDetails() != null);
        View request = details.getBinding$app().bottomSectionContainer.requestTaxInvoiceButton;
        AppLauncher.runUntil(request::isShown);
        assertTrue(request.isShown());
        request.performClick();

        Fragment type = app.screen(R.id.selectTaxInvoiceTypeFragmentV2);
        TaxInvoiceTypeBinding.bind(type.requireView()).personalTypeButton.performClick();

        RequestTaxInvoiceFragment form = (RequestTaxInvoiceFragment) app.screen(R.id.requestTaxInvoiceFragment2);
        FragmentRequestTaxInvoiceV2Binding fields = form.getBinding();
        AppLauncher.runUntil(() -> fields.personalTaxId.inputText.getFilters().length > 0);
        assertTrue(fields.personalTaxId.inputText.getFilters().length > 0);
        fields.personalTaxId.inputText.setText("1234567890121");
        fields.personalFirstName.inputText.setText("Test");
        fields.personalLastName.inputText.setText("User");
        fields.email.inputText.setText("test@example.com");
        fields.phoneNumber.inputText.setText("0812345678");
        fields.addressDetails.inputText.setText("1 Main Road");
        fields.districtButton.buttonContainer.performClick();
        // the address tapped on the pickers: province, district, sub-district and postal code, which hands it to the form
        app.tapText(app.screen(R.id.provinceSelectPickerFragment), "Bangkok", "กรุงเทพมหานคร");
        app.tapText(app.screen(R.id.districtSelectPickerFragment), "Phra Nakhon", "พระนคร");
        app.tapText(app.screen(R.id.subDistrictSelectPickerFragment), "Phra Borom Maha Ratchawang", "พระบรมมหาราชวัง");
        app.tapText(app.screen(R.id.postalCodeSelectPickerFragment), "10200", "10200");
        app.screen(R.id.requestTaxInvoiceFragment2);
        FragmentRequestTaxInvoiceV2Binding filled = form.getBinding();
        AppLauncher.runUntil(() -> filled.districtButton.buttonText.getText().toString().contains("10200"));
        assertTrue(filled.districtButton.buttonText.getText().toString().contains("10200"));
        filled.nextButton.performClick();

        Fragment review = app.screen(R.id.priroTecFragment2);
        app.awaitText(review, "1234567890121");
        ((PriroTecFragment) review).getBinding().requestButton.performClick();
        DialogFragment check = app.overlay("confirm");
        // laid out to be read: its title has a width, Back and Confirm lie side by side
        View dialog = check.requireView();
        assertTrue(Views.withText(dialog, "Check your details").getWidth() > 0);
        assertTrue(Views.withText(dialog, "Back").getRight() <= Views.withText(dialog, "Confirm").getLeft());
        Views.click(dialog, "Confirm");
        Fragment success = app.screen(R.id.requestTaxInvoiceSuccessFragment2);
        assertEquals("REQUESTED", payment.taxInvoiceRequestStatus);
        assertTrue(backend.calls().contains("POST /v2/tax-invoices/requests"));
        TaxInvoiceSuccessBinding.bind(success.requireView()).okButton.performClick();
        AppLauncher.runUntil(() -> app.activity().getNavController().getCurrentBackStack().getValue().stream().noneMatch(e ->
                e.getDestination().getId() == R.id.transactionDetailsFragment2 || e.getDestination().getId() == R.id.requestTaxInvoiceSuccessFragment2));

        PriroTecViewModel viewModel = app.viewModel(PriroTecViewModel.class);
        viewModel.requestTaxInvoice(personalInvoice(payment.paymentId), 2);
        Await.until(() -> viewModel.getShowGeneralErrorEvent().getValue() != null);
        viewModel.requestTaxInvoice(personalInvoice(late.paymentId), 2);
        Await.until(() -> viewModel.getInvalidPeriodEvent().getValue() != null);
        assertEquals("AVAILABLE", late.taxInvoiceRequestStatus);
    }

    /**
     * A payment whose tax invoice was requested shows so on its details; tapped, the tax
     * invoice's details screen shows what was requested; the tax-invoice link of the details opens
     * the PDF viewer, which gets the document written for it. The receipt a payment's details offer
     * opens so with no tax invoice requested too.
     */
    @Test
    public void aRequestedTaxInvoicesDetailsAndPdfAreShown() throws Exception {
        PaymentRoutes.Payment receipt = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 150, "CHARGE");
        pdfShown((TransactionDetailsFragment) app.open(PaymentHistoryNavDirections.PaymentHistoryNavActionFactory
                .actionGlobalBaseNavTransactionDetailV2(receipt.paymentId, "SUBSCRIPTION"), R.id.transactionDetailsFragment2));

        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        PriroTecViewModel request = app.viewModel(PriroTecViewModel.class);
        request.requestTaxInvoice(personalInvoice(payment.paymentId), 2);
        Await.until(() -> request.getTaxInvoiceRequestedEvent().getValue() != null);

        TransactionDetailsFragment details = (TransactionDetailsFragment) app.open(PaymentHistoryNavDirections.PaymentHistoryNavActionFactory
                .actionGlobalBaseNavTransactionDetailV2(payment.paymentId, "SUBSCRIPTION"), R.id.transactionDetailsFragment2);
        AppLauncher.runUntil(() -> details.getDetailsState$app().getTransactionDetails() != null);
        TransactionDetailsV2Binding bottom = details.getBinding$app();
        AppLauncher.runUntil(bottom.bottomInvoiceRequested.getRoot()::isShown);
        bottom.bottomSection.performClick();
        Fragment invoice = app.screen(R.id.taxInvoiceDetailsFragment2);
        app.awaitText(invoice, "1234567890123");
        app.awaitText(invoice, "test@example.com");

        activityBack(details);
        pdfShown(details);
    }

    /** The details' receipt link tapped: the PDF viewer gets the document written for it and shows it. */
    private void pdfShown(TransactionDetailsFragment details) throws Exception {
        AppLauncher.runUntil(() -> scrolledToEnd(details.getBinding$app().recyclerView) && details.requireView().findViewById(R.id.tax_invoice_abb_txt) != null
                && details.requireView().findViewById(R.id.tax_invoice_abb_txt).isShown());
        details.requireView().findViewById(R.id.tax_invoice_abb_txt).performClick();
        Fragment viewer = app.screen(R.id.pdfViewerAndDownloadFragment);
        PdfViewerAndDownloadViewModel pdf = new ViewModelProvider(viewer).get(PdfViewerAndDownloadViewModel.class);
        AppLauncher.runUntil(() -> pdf.getRendarPdfViewerEvent().getValue() != null);
        File file = pdf.getRendarPdfViewerEvent().getValue();
        assertNotNull(file);
        assertTrue(new String(Files.readAllBytes(file.toPath()), "ISO-8859-1").startsWith("%PDF"));
        AppLauncher.runUntil(() -> viewer.requireView().findViewById(R.id.pdfView).isShown());
        assertTrue(viewer.requireView().findViewById(R.id.pdfView).isShown());
    }

    /** Scrolls the list to its last row (the details' rows are taller than the test's screen); true once it has rows. */
    private static boolean scrolledToEnd(RecyclerView list) {
        if (list.getAdapter() == null || list.getAdapter().getItemCount() == 0) return false;
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        return true;
    }

    /** Goes back (the toolbar's back) until the screen is shown again. */
    private void activityBack(Fragment screen) throws InterruptedException {
        app.activity().getNavController().popBackStack();
        AppLauncher.runUntil(() -> app.current() == screen && screen.getView() != null);
    }
}
