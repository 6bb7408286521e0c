/*
 * Base for the vehicle-selection fragment that connects it to Hilt member injection. Attaching
 * creates a single fragment-bound context wrapper and then injects VehicleSelectionFragment
 * through VehicleSelectionMembersInjector, taken from the component this instance holds. Later
 * context requests and layout inflation reuse that wrapper, while the injected flag makes repeat
 * attach calls skip injection.
 */
package com.garteren.android.ev_charging_station.presentation.scene.vehicleSelection;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import evcharging.vehicle.args.VehicleSelectionMembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManagerHolder;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VehicleSelectionHiltFragment extends BaseFragment {
    public ContextWrapper componentContext;
    /**
     * Only meaningful once the wrapper exists; if set, getContext returns the wrapper even after
     * detach leaves the base context null.
     */
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public VehicleSelectionHiltFragment(int layoutId) {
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
            // Uses super.getContext so this call does not loop through the overridden getContext.
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Flipped before injecting, so a failing injection is attempted only once; a concrete
            // subclass other than VehicleSelectionFragment fails the cast.
            this.injected = true;
            ((VehicleSelectionMembersInjector) ((GeneratedComponentManagerHolder) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVehicleSelectionFragment((VehicleSelectionFragment) UnsafeCasts.unsafeCast(this));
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
        // Views inflated from the clone see the fragment-bound wrapper as their context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // For example, wrapper built under activity A and a second onAttach with activity B:
        // findActivity returns A, the check fails and IllegalStateException is thrown.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
