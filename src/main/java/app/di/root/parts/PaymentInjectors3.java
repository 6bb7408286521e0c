/*
 * Wires the two transaction-details fragment injector types with the same five fields, each set by
 * identical steps after CoreInjectors.injectBase.
 */
package app.di.root.parts;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.di.root.Registry;
import app.di.root.Scope;
import app.util4.DeviceUtils;
import app.util4.UserPreferences;

import com.garteren.android.payment.presentation.scene.transactionDetails.controller.TransactionDetailsController;

import javax.inject.Provider;

import payment.transactiondetails.TransactionDetailsInjector;
import payment.transactiondetails.injection.TransactionDetailsFragmentInjector;

/**
 * Payment's DI table, transaction details: the fields of the V1 and V2 transaction-details screens
 * (apart from PaymentInjectors1, whose screens build without them).
 */
public final class PaymentInjectors3 implements Registry.PartInjectors {

    /**
     * Returns a Provider, not a layout manager. Each get() builds a new LinearLayoutManager from
     * the fragment's context at that moment, and requireContext throws if the fragment is not
     * attached then.
     */
    private static Provider<LinearLayoutManager> layoutManager(Scope s) {
        return () -> new LinearLayoutManager(s.fragment.requireContext());
    }

    @Override
    public void register(Registry r) {
        r.injector(Registry.Level.FRAGMENT, TransactionDetailsInjector.class, s -> (TransactionDetailsInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.linearLayoutManager = layoutManager(s);
            f.identityUtil = s.get(UserPreferences.class);
            // A new controller is created for each injection, so no two injected fragments share
            // one.
            f.mController = new TransactionDetailsController();
            f.toolUtil = s.get(DeviceUtils.class);
        });
        // Makes the same five assignments as the entry above, on the other injector type.
        r.injector(Registry.Level.FRAGMENT, TransactionDetailsFragmentInjector.class, s -> (TransactionDetailsFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.linearLayoutManager = layoutManager(s);
            f.identityUtil = s.get(UserPreferences.class);
            f.mController = new TransactionDetailsController();
            f.toolUtil = s.get(DeviceUtils.class);
        });
    }
}
