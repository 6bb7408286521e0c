package app.di.root.parts;

import app.analytics2.RemoteConfigAccessor;
import app.di.root.Registry;
import app.di.taxinvoice2.TaxInvoiceDetailsFragmentInjector;
import app.payment.invoice2.PriroTecInjector;
import app.taxinvoice.callbacks.RequestTaxInvoiceFragmentInjector;
import app.util4.UserPreferences;

import payment.requesttaxinvoice.di.RequestTaxInvoiceMembersInjector;

/**
 * Payment's DI table, tax invoices: the fields of the request-tax-invoice (V1 and V2), V2 review
 * and V1 tax-invoice-details screens (apart from PaymentInjectors1, whose screens build without them).
 */
public final class PaymentInjectors4 implements Registry.PartInjectors {

    @Override
    public void register(Registry r) {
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
        r.injector(Registry.Level.FRAGMENT, TaxInvoiceDetailsFragmentInjector.class,
                s -> (TaxInvoiceDetailsFragmentInjector) f -> CoreInjectors.injectBase(f, s));
        r.injector(Registry.Level.FRAGMENT, PriroTecInjector.class, s -> (PriroTecInjector) f -> CoreInjectors.injectBase(f, s));
    }
}
