/*
 * Prepares the EV charging station picker fragment for Hilt. On either onAttach overload it builds
 * one context wrapper tied to this fragment, then fetches the component through this instance and
 * injects the EvChargingStationPickerFragment subclass. The overridden getContext and
 * onGetLayoutInflater return or use that wrapper, and the injected flag stops a second attach
 * callback from injecting twice.
 */
package com.garteren.android.ev_charging_station.presentation.scene.picker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.evcharging.di2.EvChargingStationPickerInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PickerHiltFragment extends BaseFragment {
    /**
     * Stays null until the first attach, or a context request with a live base context; once set,
     * this class never resets it.
     */
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public PickerHiltFragment(int layoutId) {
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
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Marking before injecting keeps injection to one attempt even if it throws; the
            // subclass cast requires the instance to be an EvChargingStationPickerFragment.
            this.injected = true;
            ((EvChargingStationPickerInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectEvChargingStationPickerFragment((EvChargingStationPickerFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // super.onAttach runs first so the base context exists before the wrapper is built from
        // it.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater into the wrapper lets inflated views reach the fragment's component
        // through their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper from an earlier attach must belong to the same activity; a different one, such
        // as after the fragment was retained, fails the check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
