/*
 * Wires the tax-invoice fragments' fields, and every entry runs CoreInjectors.injectBase first.
 * The request and type-choice entries add RemoteConfigAccessor, and the request entries also add
 * UserPreferences. Five of the nine entries do nothing beyond the base injection and are written
 * as one-expression lambdas.
 */
package app.di.root.parts;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.di.taxinvoice2.TaxInvoiceDetailsFragmentInjector;
import app.payment.invoice2.PriroTecInjector;
import app.taxinvoice.callbacks.RequestTaxInvoiceFragmentInjector;
import app.util4.UserPreferences;

import app.di.taxinvoice.RequestTaxInvoiceComponent;

import payment.requesttaxinvoice.di.RequestTaxInvoiceMembersInjector;
import payment.selecttaxinvoice.SelectTaxInvoiceTypeFragmentComponent;
import payment.selecttaxinvoice.SelectTaxInvoiceTypeFragmentMembersInjector;
import payment.taxinvoice.SelectTaxInvoiceTypeFragmentInjectors;
import payment.taxinvoice.SelectTaxInvoiceTypeInjector;

import taxinvoice.RequestTaxInvoiceSuccessFragmentMembersInjector;

/**
 * Payment's DI table, tax invoices: the fields of the request-tax-invoice (V1 and V2), review
 * (V1 and V2), type choice (V1 and V2), success (V1 and V2) and V1 tax-invoice-details screens
 * (apart from PaymentInjectors1, whose screens build without them).
 */
public final class PaymentInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
        // The request-tax-invoice screen comes as two injector types, and both get the same two
        // fields as direct field writes.
        r.injector(Registry.Level.FRAGMENT, RequestTaxInvoiceMembersInjector.class, s -> (RequestTaxInvoiceMembersInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
        });
        r.injector(Registry.Level.FRAGMENT, RequestTaxInvoiceFragmentInjector.class, s -> (RequestTaxInvoiceFragmentInjector) f -> {
            CoreInjectors.injectBase(f, s);
            f.identityUtil = s.get(UserPreferences.class);
            f.firebaseRemoteConfigManager = s.get(RemoteConfigAccessor.class);
        });
        // As an expression lambda, this entry gives the fragment only what injectBase sets.
        r.injector(Registry.Level.FRAGMENT, TaxInvoiceDetailsFragmentInjector.class,
                s -> (TaxInvoiceDetailsFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, PriroTecInjector.class, s -> (PriroTecInjector) f -> CoreInjectors.injectBase(f, s));
        // This name is fully qualified because the imported PriroTecInjector from
        // app.payment.invoice2 already claims the simple name. The two are separate types with
        // separate entries.
        r.injector(Registry.Level.FRAGMENT, app.prirotec.PriroTecInjector.class,
                s -> (app.prirotec.PriroTecInjector) f -> CoreInjectors.injectBase(f, s));
        // The type-choice screen also exists as two injector types, and each sets
        // RemoteConfigAccessor through its own static setter class.
        r.injector(Registry.Level.FRAGMENT, SelectTaxInvoiceTypeInjector.class, s -> (SelectTaxInvoiceTypeInjector) f -> {
            CoreInjectors.injectBase(f, s);
            SelectTaxInvoiceTypeFragmentInjectors.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, SelectTaxInvoiceTypeFragmentComponent.class, s -> (SelectTaxInvoiceTypeFragmentComponent) f -> {
            CoreInjectors.injectBase(f, s);
            SelectTaxInvoiceTypeFragmentMembersInjector.injectFirebaseRemoteConfigManager(f, s.get(RemoteConfigAccessor.class));
        });
        r.injector(Registry.Level.FRAGMENT, RequestTaxInvoiceSuccessFragmentMembersInjector.class,
                s -> (RequestTaxInvoiceSuccessFragmentMembersInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, RequestTaxInvoiceComponent.class,
                s -> (RequestTaxInvoiceComponent) f -> CoreInjectors.injectBase(f, s));
    }
}
