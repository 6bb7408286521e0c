/*
 * Gives a booking success fragment Hilt field injection. During onAttach it wraps the host context
 * once in a fragment-component ContextWrapper. It then injects itself a single time via the
 * BookingSuccessFragmentInjector obtained from its generated component. That wrapper is what
 * getContext returns, and layout inflaters are cloned onto a fresh wrapper, so views and injected
 * objects share one component. Both attach overloads follow the same initialize-then-inject order.
 */
package com.garteren.android.car_rental.presentation.scene.bookingSuccess;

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

import bookingsuccess.BookingSuccessFragmentInjector;

public abstract class HiltBookingSuccessFragment extends BaseFragment {
    /**
     * Lazily created and cached; it stays null until the first initialization and doubles as the
     * check value in onAttach(Activity).
     */
    public ContextWrapper contextWrapper;

    /**
     * One-way flag that limits injection to one run however many attach callbacks arrive.
     */
    public boolean injected = false;
    /**
     * Defaults to false and is set only alongside the wrapper in initializeComponentContext.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltBookingSuccessFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        // Before the first attach the flag is false, so a missing host context yields null here
        // instead of a wrapper.
        if (context == null && !fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Runs only while the wrapper is null; later calls keep the first wrapper and the
            // first flag reading.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Marked done before the injector runs, so a second onAttach call finds it set and
            // skips the lookup.
            injected = true;
            ((BookingSuccessFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBookingSuccessFragment(UnsafeCasts.unsafeCast(this));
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
        // Builds a new wrapper per inflater rather than reusing contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the cached wrapper came from another activity, as with a
        // retained fragment that is reattached after the activity is recreated.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
