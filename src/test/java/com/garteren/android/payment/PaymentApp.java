package com.garteren.android.payment;

import static org.junit.Assert.assertNotNull;

import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.FragmentNavigator;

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

import testsupport.AppLauncher;
import testsupport.Await;
import testsupport.BackendRule;
import testsupport.Views;

/**
 * The app as the payment tests use it: MainActivity started on the backend stand-in (BackendRule
 * puts the phone online and the app's Retrofit on the stand-in), its navigation opening the
 * payment screens and waiting until they show, and view models as the screens get them, from the
 * app's DI graph through MainActivity's view-model factory.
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

    /** Navigates MainActivity's navigation as the app's code does and waits until the destination's screen shows. */
    Fragment open(NavDirections directions, int destination) throws InterruptedException {
        activity().getNavController().navigate(directions);
        return screen(destination);
    }

    /** Opens a destination of MainActivity's navigation and waits until its screen shows. */
    Fragment open(int destination) throws InterruptedException {
        activity().getNavController().navigate(destination);
        return screen(destination);
    }

    /** The screen of the destination MainActivity's navigation shows, once its view is made. */
    Fragment screen(int destination) throws InterruptedException {
        AppLauncher.runUntil(() -> activity().getNavController().getCurrentDestination().getId() == destination
                && current() != null && current().getView() != null && current().getClass().getName().equals(
                        ((FragmentNavigator.Destination) activity().getNavController().getCurrentDestination()).getClassName()));
        if (activity().getNavController().getCurrentDestination().getId() != destination || current() == null) {
            throw new AssertionError("not shown: " + activity().getResources().getResourceEntryName(destination)
                    + " (at " + activity().getNavController().getCurrentDestination() + ")");
        }
        return current();
    }

    Fragment current() {
        Fragment host = activity().getSupportFragmentManager().getPrimaryNavigationFragment();
        return host == null ? null : host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Waits until the screen shows this text. */
    void awaitText(Fragment screen, String text) throws InterruptedException {
        AppLauncher.runUntil(() -> screen.getView() != null && Views.withText(screen.getView(), text) != null);
        if (Views.withText(screen.requireView(), text) == null) {
            throw new AssertionError("\"" + text + "\" not shown in " + Views.texts(screen.requireView()));
        }
    }

    /** Taps the item (the nearest view with a click listener) that shows this text. */
    void tap(Fragment screen, String text) {
        View v = Views.withText(screen.requireView(), text);
        while (v != null && !v.hasOnClickListeners()) {
            ViewParent parent = v.getParent();
            v = parent instanceof View ? (View) parent : null;
        }
        if (v == null) throw new AssertionError("nothing to tap showing \"" + text + "\" in " + Views.texts(screen.requireView()));
        v.performClick();
    }

    /** The app's overlay dialog (the activity's confirm / toast / general dialogs) with this tag, once shown. */
    DialogFragment overlay(String tag) throws InterruptedException {
        AppLauncher.runUntil(() -> activity().getSupportFragmentManager().findFragmentByTag(tag) instanceof DialogFragment
                && ((DialogFragment) activity().getSupportFragmentManager().findFragmentByTag(tag)).getDialog() != null
                && ((DialogFragment) activity().getSupportFragmentManager().findFragmentByTag(tag)).getDialog().isShowing());
        DialogFragment dialog = (DialogFragment) activity().getSupportFragmentManager().findFragmentByTag(tag);
        if (dialog == null || dialog.getDialog() == null) throw new AssertionError("no " + tag + " dialog shown");
        return dialog;
    }

    /** Taps the item showing this text (in English or Thai, as the app's language is). */
    void tapText(Fragment screen, String english, String thai) throws InterruptedException {
        AppLauncher.runUntil(() -> screen.getView() != null && (Views.withText(screen.getView(), english) != null
                || Views.withText(screen.getView(), thai) != null));
        tap(screen, Views.withText(screen.requireView(), english) != null ? english : thai);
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

    /** The QR screen with the order's values, as the order's confirmation hands them on (ConfirmedOrderPaymentHandler). */
    void openQrScreen(ConfirmOrderResponse qr) {
        OrderPayment orderPayment = qr.getOrderPayment();
        activity().getNavController().navigate(SubscriptionConfirmFragmentDirections.Companion.actionGlobalBaseNavPaymentLorviLinQr(
                orderPayment.getOrderId(), orderPayment.getId(), orderPayment.getPayments().get(0).getId(),
                qr.getSvgContent(), "", String.valueOf(orderPayment.getAmount())));
    }
}
