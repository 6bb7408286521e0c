package com.garteren.android.payment.presentation.scene.voucher;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.internal.UnsafeCasts;

import payment.voucher.lambda.VoucherInputFragmentComponent;

/**
 * Hilt base of the voucher code input screen: HiltInjectableFragment wraps the context and calls inject() on
 * attach; this injects the screen's members once through its fragment injector.
 */
public abstract class Hilt_VoucherInputFragment extends BaseFragment {
    private boolean injected = false;

    public Hilt_VoucherInputFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((VoucherInputFragmentComponent) generatedComponent()).injectVoucherInputFragment((VoucherInputFragment) UnsafeCasts.unsafeCast(this));
        }
    }
}
