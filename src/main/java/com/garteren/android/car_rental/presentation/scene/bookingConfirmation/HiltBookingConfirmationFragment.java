/*
 * Adds Hilt field injection to a booking confirmation fragment. Attaching creates a single
 * ContextWrapper bound to this fragment's component and triggers a one-time injection through
 * BookingConfirmationFragmentInjector. The component comes from casting the fragment to
 * GeneratedComponentManager. getContext and every inflater hand out component-aware contexts in
 * place of the plain host context. Either onAttach overload may do the setup first, and guard
 * flags keep the later call from repeating it.
 */
package com.garteren.android.car_rental.presentation.scene.bookingConfirmation;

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

import app.injection.bookingconfirmation.BookingConfirmationFragmentInjector;

public abstract class HiltBookingConfirmationFragment extends BaseFragment {
    /**
     * Created on first initialization and never replaced; also serves as the "already attached"
     * marker in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;

    /**
     * Guards inject so the component is asked to inject this fragment only once per instance.
     */
    public boolean injected = false;
    /**
     * Read from the host context during initialization, so it is false before any attach.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltBookingConfirmationFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Returns null when detached and the flag is false, which is always the case before
        // initializeComponentContext has run.
        if (context == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // The null check makes this idempotent, so both attach paths and getContext can call
            // it freely.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set ahead of the cast chain, so a second attach callback does not reinject.
            injected = true;
            ((BookingConfirmationFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBookingConfirmationFragment(UnsafeCasts.unsafeCast(this));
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
        // Inflated views get a fresh component wrapper around the inflater's context, separate
        // from the cached contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on the first attach, when the wrapper is null, or when the wrapper still belongs
        // to this same activity; otherwise it throws IllegalStateException.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
