/*
 * Hooks the tax invoice request fragment into Hilt. On the first attach it builds and caches a
 * fragment-scoped context wrapper, then injects RequestTaxInvoiceFragment's members through the
 * component obtained from this instance. getContext and every cloned inflater use that wrapper
 * instead of the host context. The two onAttach overloads share the same idempotent steps, guarded
 * by flags.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import payment.requesttaxinvoice.di.RequestTaxInvoiceMembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class RequestTaxInvoiceBaseFragment extends BaseFragment {
    /**
     * Null before attach; afterwards the same wrapper is reused even across reattachment.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public RequestTaxInvoiceBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * Example: after onDetach the host context is null, so with contextFixDisabled false this
     * returns null despite a cached wrapper.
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
            // Set only alongside the first wrapper creation.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Prevents a second injection when both onAttach overloads fire; the cast throws
            // unless this is a RequestTaxInvoiceFragment.
            injected = true;
            ((RequestTaxInvoiceMembersInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectRequestTaxInvoiceFragment((RequestTaxInvoiceFragment) UnsafeCasts.unsafeCast(this));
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
        // Inflated views get the component wrapper as their context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment moved to another activity while its wrapper is cached throws here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
