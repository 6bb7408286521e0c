/*
 * Wires the fields of eight payment fragments, and each entry runs CoreInjectors.injectBase before
 * its own fields. Most entries assign public fields on the fragment directly, while the
 * authorizing-payment and voucher entries go through static setter classes. Layout managers are
 * handed over as lambdas rather than instances. Each one is therefore built only when its lambda
 * is invoked, and requireContext, which throws if the fragment is not attached, runs only at that
 * point.
 */
package app.di.root.parts;

import app.analytics2.AnalyticsTracker;
import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.payment.di2.PaymentHistoryListInjector;
import app.payment.webview.WebViewPaymentFragmentInjector;
import app.pdfviewer.PdfViewerAndDownloadFragmentInjector;
import app.profile.payment.AuthorizingPaymentFragmentInjector;
import app.profile.payment.AuthorizingPaymentInjectors;
import app.profile.payment.UpdatePaymentFragmentInjector;
import app.registration.MainState;
import app.util4.UserPreferences;

import com.airbnb.epoxy.stickyheader.StickyHeaderLinearLayoutManager;
import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.payment.presentation.scene.historyList.controller.PaymentHistoryListController;

import androidx.recyclerview.widget.LinearLayoutManager;

import payment.voucher.lambda.VoucherDetailsFragmentComponent;
import payment.voucher.lambda.VoucherDetailsFragmentInjections;
import payment.voucher.lambda.VoucherInputFragmentComponent;
import payment.voucher.lambda.VoucherInputFragmentInjections;
import paymentMethod.PaymentMethodFragmentInjector;

/**
 * Payment's DI table, screens: the fields of the payment screens (history, payment method, card entry and its 3-D Secure step, PDF viewer, web payment, voucher input and details).
 */
public final class PaymentInjectors1 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, PaymentHistoryListInjector.class, s -> (PaymentHistoryListInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // Each call of this lambda builds a new StickyHeaderLinearLayoutManager. A
            // RecyclerView layout manager can't be attached to two RecyclerViews at once, so a
            // recreated view gets a fresh one instead of a used one.
            f.stickyHeaderLinearManager = () -> new StickyHeaderLinearLayoutManager(f.requireContext());
            // Unlike the layout manager, the controller is built once here, at injection time,
            // with UserPreferences.
            f.mController = new PaymentHistoryListController(s.get(UserPreferences.class));
            f.analyticManager = s.get(AnalyticsTracker.class);
            f.featureToggleManager = s.get(FeatureToggleManager.class);
        });
        r.injector(Registry.Level.FRAGMENT, PaymentMethodFragmentInjector.class, s -> (PaymentMethodFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            f.analyticManager = s.get(AnalyticsTracker.class);
        });
        // The firebaseRemoteConfigManager field gets RemoteConfigAccessor, which is the class
        // every remote-config field in these files is resolved from.
        r.injector(Registry.Level.FRAGMENT, UpdatePaymentFragmentInjector.class, s -> (UpdatePaymentFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.mainState = s.get(MainState.class);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
            f.featureToggleManager = s.get(FeatureToggleManager.class);
        });
        r.injector(Registry.Level.FRAGMENT, AuthorizingPaymentFragmentInjector.class, s -> (AuthorizingPaymentFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            // Only MainState is set, and it goes through AuthorizingPaymentInjectors' static
            // setter rather than a field write.
            AuthorizingPaymentInjectors.injectMainState(f, s.get(MainState.class));
        });
        r.injector(Registry.Level.FRAGMENT, PdfViewerAndDownloadFragmentInjector.class, s -> (PdfViewerAndDownloadFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.mainState = s.get(MainState.class);
        });
        r.injector(Registry.Level.FRAGMENT, VoucherInputFragmentComponent.class, s -> (VoucherInputFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            // The lambda reads s.fragment.requireContext() rather than capturing a context now, so
            // the context is looked up when the layout manager is built, not when this injector
            // runs. The details entry below does the same.
            VoucherInputFragmentInjections.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            VoucherInputFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, VoucherDetailsFragmentComponent.class, s -> (VoucherDetailsFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            VoucherDetailsFragmentInjections.injectLinearLayoutManager(f, () -> new LinearLayoutManager(s.fragment.requireContext()));
            VoucherDetailsFragmentInjections.injectIdentityUtil(f, s.get(UserPreferences.class));
        });
        r.injector(Registry.Level.FRAGMENT, WebViewPaymentFragmentInjector.class, s -> (WebViewPaymentFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
            f.mainState = s.get(MainState.class);
        });
    }
}
