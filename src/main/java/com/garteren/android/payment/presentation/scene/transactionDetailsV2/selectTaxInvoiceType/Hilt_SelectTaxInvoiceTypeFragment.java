package com.garteren.android.payment.presentation.scene.transactionDetailsV2.selectTaxInvoiceType;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import payment.selecttaxinvoice.SelectTaxInvoiceTypeFragmentComponent;

/**
 * Hilt base of the tax-invoice type choice (V2) screen: HiltInjectableFragment wraps the context and calls inject() on
 * attach; this injects the screen's members once through its fragment injector.
 */
public abstract class Hilt_SelectTaxInvoiceTypeFragment extends BaseFragment {
    private boolean injected = false;

    public Hilt_SelectTaxInvoiceTypeFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((SelectTaxInvoiceTypeFragmentComponent) generatedComponent()).injectSelectTaxInvoiceTypeFragment((SelectTaxInvoiceTypeFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
