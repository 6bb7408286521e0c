/*
 * Hooks the transaction details fragment into Hilt. The first attach creates and caches a
 * fragment-scoped context wrapper, then injects TransactionDetailsFragment's members through the
 * component reached via this instance. getContext and the layout inflater serve that wrapper
 * rather than the plain host context. Flags let either onAttach overload run the steps more than
 * once without effect.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import payment.transactiondetails.TransactionDetailsInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransactionDetailsBaseFragment extends BaseFragment {
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    /**
     * True once injection has started; never reset, so a reattached instance is not injected
     * again.
     */
    public boolean injected;

    public TransactionDetailsBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * Null while unattached unless the flag read at the first attach was true, which makes it
     * return the cached wrapper instead.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    /**
     * Does nothing after the first successful call, so the wrapper keeps pointing at the first
     * attached context.
     */
    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            ((TransactionDetailsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectTransactionDetailsFragment((TransactionDetailsFragment) UnsafeCasts.unsafeCast(this));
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
        // Inflated layouts get the component wrapper, so their views can reach fragment-scoped
        // bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Attaching to a different activity while a wrapper is cached throws here.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
