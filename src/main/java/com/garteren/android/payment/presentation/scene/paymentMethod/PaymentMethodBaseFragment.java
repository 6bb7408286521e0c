/*
 * Hooks the payment method fragment into Hilt. On attach it creates and caches a single
 * fragment-scoped context wrapper, then injects PaymentMethodFragment's members through the
 * component reached from this instance. getContext and onGetLayoutInflater return that wrapper
 * instead of the raw host context. The two onAttach overloads share the same guarded steps, so
 * calling both is harmless.
 */
package com.garteren.android.payment.presentation.scene.paymentMethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import paymentMethod.PaymentMethodFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentMethodBaseFragment extends BaseFragment {
    /**
     * Created on first attach and never replaced, even if the fragment later detaches.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public PaymentMethodBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * Returns null while detached unless contextFixDisabled was set true by an earlier attach, in
     * which case the cached wrapper is returned.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Captured once, alongside the first wrapper; later attaches do not refresh it.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Flipped before the component call, so even if injection throws it is not retried;
            // the target must really be a PaymentMethodFragment or the cast fails.
            injected = true;
            ((PaymentMethodFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaymentMethodFragment((PaymentMethodFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Swaps in the component wrapper so inflated views resolve against the fragment's
        // bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Passes on the first attach (no cached wrapper) or when reattaching to the same activity;
        // any other activity throws.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
