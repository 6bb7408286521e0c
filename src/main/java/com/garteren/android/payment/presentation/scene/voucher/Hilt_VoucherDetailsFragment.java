package com.garteren.android.payment.presentation.scene.voucher;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import payment.voucher.lambda.VoucherDetailsFragmentComponent;

/**
 * Hilt base of the voucher details screen: HiltInjectableFragment wraps the context and calls inject() on
 * attach; this injects the screen's members once through its fragment injector.
 */
public abstract class Hilt_VoucherDetailsFragment extends BaseFragment {
    private boolean injected = false;

    public Hilt_VoucherDetailsFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((VoucherDetailsFragmentComponent) generatedComponent()).injectVoucherDetailsFragment((VoucherDetailsFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
