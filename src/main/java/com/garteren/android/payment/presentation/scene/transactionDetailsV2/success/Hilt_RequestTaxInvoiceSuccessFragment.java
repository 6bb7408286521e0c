package com.garteren.android.payment.presentation.scene.transactionDetailsV2.success;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import app.di.taxinvoice.RequestTaxInvoiceComponent;

/**
 * Hilt base of the tax-invoice request success (V2) screen: HiltInjectableFragment wraps the context and calls inject() on
 * attach; this injects the screen's members once through its fragment injector.
 */
public abstract class Hilt_RequestTaxInvoiceSuccessFragment extends BaseFragment {
    private boolean injected = false;

    public Hilt_RequestTaxInvoiceSuccessFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((RequestTaxInvoiceComponent) generatedComponent()).injectRequestTaxInvoiceSuccessFragment((RequestTaxInvoiceSuccessFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
