/*
 * Gives the Voltality web view fragment Hilt injection. Its attach path builds one context wrapper
 * bound to the fragment, then obtains EvChargingVoltalityWebViewInjector from the component behind
 * this instance and injects EvChargingStationVoltalityWebViewFragment. The getContext and
 * onGetLayoutInflater overrides expose that wrapper, and the injected flag blocks duplicate
 * injection when both attach overloads fire.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.voltality;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.galvorio.EvChargingVoltalityWebViewInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoltalityWebViewHiltFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Taken from FragmentGetContextFix; true lets getContext return the wrapper even once the base
     * context is null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public VoltalityWebViewHiltFragment(int layoutId) {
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
            // Using super.getContext here rather than getContext prevents recursion through the
            // override.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // The flag goes up before the injector call, so injection is tried once even on
            // failure; a subclass other than EvChargingStationVoltalityWebViewFragment throws
            // ClassCastException.
            this.injected = true;
            ((EvChargingVoltalityWebViewInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvChargingStationVoltalityWebViewFragment((EvChargingStationVoltalityWebViewFragment) UnsafeCasts.unsafeCast(this));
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
        // The clone carries the wrapper, so inflated views resolve the fragment's component from
        // their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // Example: wrapper created under activity A, then onAttach with activity B; A != B, so
        // checkState throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
