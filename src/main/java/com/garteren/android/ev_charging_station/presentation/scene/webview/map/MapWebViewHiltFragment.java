/*
 * Hilt base for the map web view fragment. The first onAttach, from either overload, creates the
 * fragment-bound context wrapper and injects fields into EvChargingStationWebViewFragment via the
 * EvChargingStationWebViewInjector from this instance's component. Context lookups and layout
 * inflation go through the same wrapper, and the injected flag ensures the injector runs once per
 * instance.
 */
package com.garteren.android.ev_charging_station.presentation.scene.webview.map;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import evcharging.webview.di.EvChargingStationWebViewInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MapWebViewHiltFragment extends BaseFragment {
    /**
     * Built from the base context on first need and kept for the instance's life;
     * onAttach(Activity) compares against it.
     */
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public MapWebViewHiltFragment(int layoutId) {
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
            // Reading super.getContext avoids re-entering the overridden getContext, which calls
            // this method.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Setting the flag first means a throwing injection is not repeated; the cast below
            // assumes the concrete class is EvChargingStationWebViewFragment.
            this.injected = true;
            ((EvChargingStationWebViewInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvChargingStationWebViewFragment((EvChargingStationWebViewFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The base attach must run before the wrapper is built from its context.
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
        // Fails when an existing wrapper points at a different activity, for example a first
        // attach to A and a later attach to B.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
