/*
 * Hooks the PriroTec fragment into Hilt. The first attach creates a fragment-scoped context
 * wrapper, caches it, and injects PriroTecFragment's members through the component reached from
 * this instance. getContext and onGetLayoutInflater return that wrapper instead of the raw host
 * context. Both onAttach overloads share the same guarded steps, so running both has no extra
 * effect.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.priroTec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.prirotec.PriroTecInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PriroTecBaseFragment extends BaseFragment {
    /**
     * Built from the host context on first attach and kept afterwards.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public PriroTecBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * With no host context and contextFixDisabled false this returns null; otherwise it ensures
     * the wrapper exists and returns it.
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
            // Decided once from the first attached context and kept with the wrapper.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Marked first so a nested or repeated call cannot inject twice; the cast requires a
            // PriroTecFragment at runtime.
            injected = true;
            ((PriroTecInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPriroTecFragment((PriroTecFragment) UnsafeCasts.unsafeCast(this));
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
        // The clone inflates with the component wrapper in place of the original context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Allows a first attach or the same activity again; a different activity fails the state
        // check.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
