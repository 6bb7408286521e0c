/*
 * Base that lets the payment history list fragment receive Hilt injection. The first attach builds
 * a single context wrapper bound to this fragment and injects PaymentHistoryListFragment through
 * the PaymentHistoryListInjector taken from this instance's GeneratedComponentManager. Later
 * getContext calls and layout inflation use that wrapper, and the injected flag turns further
 * attach calls into no-ops for injection.
 */
package com.garteren.android.payment.presentation.scene.historyList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.payment.di2.PaymentHistoryListInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentHistoryListHiltFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * When true, getContext returns the wrapper even after the base context is gone, instead of
     * null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public PaymentHistoryListHiltFragment(int layoutId) {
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
            // super.getContext is required here, because the overridden getContext calls this
            // method and would recurse.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Raised before the injector call, so injection is not retried if it throws; a
            // concrete class other than PaymentHistoryListFragment fails the cast.
            this.injected = true;
            ((PaymentHistoryListInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectPaymentHistoryListFragment((PaymentHistoryListFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The base attach comes first so the base context exists when the wrapper is built.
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
        // Example: wrapper made while attached to activity A; a later attach to B finds A, the
        // activities differ and checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
