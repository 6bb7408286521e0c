package com.garteren.android.payment;

import static org.junit.Assert.assertNotNull;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.subscription.packages.SubscriptionPackages;

import backend.routes.SubscriptionRoutes;

import com.garteren.android.base.common.enum_.PaymentMethodType;
import com.garteren.android.payment.data.model.ConfirmOrderResponse;
import com.garteren.android.payment.data.model.OrderPayment;
import com.garteren.android.shared_ui.MainActivity;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmFragmentDirections;
import com.garteren.android.subscription.presentation.scene.main.SubscriptionConfirmViewModel;

import java.util.Collections;
import java.util.Map;

import org.robolectric.Robolectric;

import testsupport.Await;
import testsupport.BackendRule;

/**
 * The app as the payment tests use it: MainActivity started on the backend stand-in (BackendRule
 * puts the phone online and the app's Retrofit on the stand-in), and the screens' view models as
 * they get them, from the app's DI graph through MainActivity's view-model factory.
 */
final class PaymentApp {
    private MainActivity activity;

    /** MainActivity, started on first use. */
    MainActivity activity() {
        if (activity == null) {
            activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        }
        return activity;
    }

    <T extends ViewModel> T viewModel(Class<T> type) {
        return new ViewModelProvider(activity()).get(type);
    }

    /**
     * The subscription's main package ordered to be paid with PromptPay, and the order confirmed
     * (the subscription confirmation's view model): the confirmation's answer, with its QR code.
     */
    ConfirmOrderResponse promptPayOrder(BackendRule backend) {
        SubscriptionRoutes subscription = backend.part(SubscriptionRoutes.class);
        String packageId = subscription.packages.values().stream()
                .filter(p -> "MAIN".equals(p.get("packageType"))).findFirst().get().get("id").toString();
        Map<String, Object> agreement = subscription.agreements.get(subscription.agreements.size() - 1);
        SubscriptionConfirmViewModel confirm = viewModel(SubscriptionConfirmViewModel.class);
        confirm.subscribeMultiplePackagesV3(null, "", "", agreement.get("id").toString(),
                new SubscriptionPackages(null, packageId, Collections.emptyList()), PaymentMethodType.PROMPT_PAY);
        Await.until(() -> confirm.getSubscribePackageV3Event().getValue() != null);
        confirm.confirmOrder(confirm.getSubscribePackageV3Event().getValue());
        Await.until(() -> confirm.getConfirmOrderCompletedEvent().getValue() != null);
        ConfirmOrderResponse qr = confirm.getConfirmOrderCompletedEvent().getValue();
        assertNotNull(qr.getOrderPayment());
        return qr;
    }

    /** The QR screen with the order's values, as the order's confirmation hands them on (ConfirmOrderHandler2). */
    void openQrScreen(ConfirmOrderResponse qr) {
        OrderPayment orderPayment = qr.getOrderPayment();
        activity().getNavController().navigate(SubscriptionConfirmFragmentDirections.Companion.actionGlobalBaseNavPaymentLorviLinQr(
                orderPayment.getOrderId(), orderPayment.getId(), orderPayment.getPayments().get(0).getId(),
                qr.getSvgContent(), "", String.valueOf(orderPayment.getAmount())));
    }
}
