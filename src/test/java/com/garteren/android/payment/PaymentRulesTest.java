package com.garteren.android.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import backend.routes.PaymentRoutes;
import com.garteren.android.payment.presentation.scene.historyList.PaymentHistoryListViewModel;
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsViewModel;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import testsupport.Await;
import testsupport.BackendRule;

/** The rules the paying and tax-invoice jobs rest on, through the app's view models on the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class PaymentRulesTest {
    @Rule public final BackendRule backend = new BackendRule();

    private MainActivity activity;

    private <T extends ViewModel> T viewModel(Class<T> type) {
        if (activity == null) {
            // the device is online (the app's NetworkInterceptor asks for an internet-capable network)
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) org.robolectric.RuntimeEnvironment
                    .getApplication().getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkCapabilities caps = org.robolectric.shadows.ShadowNetworkCapabilities.newInstance();
            org.robolectric.Shadows.shadowOf(caps).addCapability(android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET);
            org.robolectric.Shadows.shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return new ViewModelProvider(activity).get(type);
    }

    /** J33, J36: a declined order leaves no payment in the history; once approved it is there, once. */
    @Test
    public void onlyAPaidOrderIsInThePaymentHistory() {
        PaymentRoutes routes = backend.part(PaymentRoutes.class);
        routes.addOrder("order-1", "SUBSCRIPTION", 299);
        SubscriptionConfirmViewModel confirm = viewModel(SubscriptionConfirmViewModel.class);
        PaymentHistoryListViewModel history = viewModel(PaymentHistoryListViewModel.class);

        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue() != null);
        int before = history.getTransactionHistoryEvent().getValue().size();
        confirm.confirmOrder("order-1");
        Await.until(() -> confirm.getConfirmOrderCompletedEvent().getValue() != null);
        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue() != null);
        assertEquals(before, history.getTransactionHistoryEvent().getValue().size());

        routes.gateway.approve = true;
        confirm.confirmOrder("order-1");
        Await.until(() -> "PAID".equals(routes.orders.get("order-1").status));
        history.getPaymentHistory();
        Await.until(() -> history.getTransactionHistoryEvent().getValue().size() == before + 1);
        assertEquals(299.0, history.getTransactionHistoryEvent().getValue().get(0).getAmount(), 0.001);
    }

    /** J39: a payment without a requested tax invoice has no tax-invoice details: the screen shows its error. */
    @Test
    public void aTaxInvoiceNotRequestedHasNoDetails() {
        PaymentRoutes.Payment payment = backend.part(PaymentRoutes.class).addPayment("SUBSCRIPTION", 299, "CHARGE");
        TaxInvoiceDetailsViewModel details = viewModel(TaxInvoiceDetailsViewModel.class);

        details.getTaxInvoiceDetails(payment.paymentId);
        Await.until(() -> details.getShowErrorEvent().getValue() != null);
        assertNull(details.getTaxInvoiceDetailsEvent().getValue());
    }
}
