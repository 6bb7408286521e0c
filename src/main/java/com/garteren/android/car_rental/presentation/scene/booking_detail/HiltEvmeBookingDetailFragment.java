/*
 * Sets up Hilt field injection for a booking detail fragment. Attaching builds one ContextWrapper
 * tied to the fragment component and injects the fragment once through
 * EvmeBookingDetailFragmentComponent, found by casting itself to GeneratedComponentManager. From
 * then on getContext serves that wrapper. Each layout inflater gets a clone on a new wrapper.
 * Initialization must precede injection in both onAttach overloads, and flags make the repeated
 * calls harmless.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.bookingdetail.EvmeBookingDetailFragmentComponent;

public abstract class HiltEvmeBookingDetailFragment extends BaseFragment {
    /**
     * Holds the component-aware context; filled on first initialization and afterwards never
     * changed.
     */
    public ContextWrapper contextWrapper;

    /**
     * Keeps injection to one run per fragment instance.
     */
    public boolean injected = false;
    /**
     * False until initializeComponentContext queries it from the host context.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltEvmeBookingDetailFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !fragmentGetContextFixDisabled) {
            // A detached fragment with the flag still false, which is always so before first
            // attach, gets null here.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Fills both fields together only while the wrapper is null, so calling this again
            // after attach changes nothing.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Setting this before casting means a repeated attach never reaches the component
            // lookup.
            injected = true;
            ((EvmeBookingDetailFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectEvmeBookingDetailFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context anew on each call, independent of the cached wrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when the existing wrapper's activity differs from the one
        // now attaching; a null wrapper means this is the first attach and passes.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
