/*
 * Connects a booking cancellation success fragment to Hilt field injection. On attach it builds
 * one component-aware ContextWrapper around the host context, then once asks the component,
 * reached by treating itself as a GeneratedComponentManager, to inject it through
 * BookingCancellationSuccessFragmentInjector. getContext returns that wrapper instead of the raw
 * context. Each layout inflater is cloned onto its own wrapper, so inflated views resolve the same
 * fragment component.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellationSuccess;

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

import booking.cancellation.BookingCancellationSuccessFragmentInjector;

public abstract class HiltBookingCancellationSuccessFragment extends BaseFragment {
    /**
     * Built once by initializeComponentContext and then reused; null means no attach has happened
     * yet, which the onAttach(Activity) check relies on.
     */
    public ContextWrapper contextWrapper;

    /**
     * Set before the injector call, so inject does its work at most once even when both onAttach
     * overloads run.
     */
    public boolean injected = false;
    /**
     * Stays false until initializeComponentContext reads it from the host context.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltBookingCancellationSuccessFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // With no host context and the flag still false, as before the first attach, this returns
        // null rather than building a wrapper around null.
        if (context == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Both fields are filled together on the first call only, so getContext keeps
            // returning the first wrapper for this instance.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Flagging first means a repeated call skips the component lookup entirely.
            injected = true;
            ((BookingCancellationSuccessFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBookingCancellationSuccessFragment(UnsafeCasts.unsafeCast(this));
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
        // Makes a new wrapper around the inflater's own context on each call rather than reusing
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when an earlier attach built the wrapper from a different
        // activity, for example a retained fragment reattached to a recreated activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
