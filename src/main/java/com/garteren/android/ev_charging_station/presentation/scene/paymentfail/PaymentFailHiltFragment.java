/*
 * Attaches a payment-fail screen to Hilt: on attach it wraps the base context in a fragment-bound
 * wrapper and asks the component behind this instance to inject the
 * EvChargingStationPaymentFailFragment subclass. getContext and onGetLayoutInflater hand out that
 * wrapper, so callers and inflated views see the fragment's component. The wrapper and the fix
 * flag are set together once, and the injected flag keeps injection to a single run across both
 * onAttach overloads.
 */
package com.garteren.android.ev_charging_station.presentation.scene.paymentfail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.payment.fail.EvChargingPaymentFailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentFailHiltFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public PaymentFailHiltFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            // Calls super.getContext because the overridden getContext would call back into this
            // method and recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before the injector call, so an injection that throws is not retried on a later
            // attach; the cast to the subclass fails with ClassCastException for any other
            // concrete type.
            this.injected = true;
            ((EvChargingPaymentFailFragmentInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvChargingStationPaymentFailFragment((EvChargingStationPaymentFailFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Example: attached first to activity A, the wrapper resolves to A; reattached to B, A !=
        // B and checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
