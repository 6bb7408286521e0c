/*
 * Provides Hilt field injection for a booking inform fragment. When attached it creates one
 * fragment-component ContextWrapper and then, only once, injects itself via
 * BookingInformFragmentInjector taken from its generated component. getContext exposes that
 * wrapper in place of the host context. Inflaters are cloned onto a separate new wrapper so
 * inflated views resolve the same component. Repeat calls from either attach overload are absorbed
 * by the null and flag checks.
 */
package com.garteren.android.car_rental.presentation.scene.booking_inform;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import booking.inform.BookingInformFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltBookingInformFragment extends BaseFragment {
    /**
     * Created on demand and cached for the life of the instance; its nullness shows whether an
     * attach has happened.
     */
    public ContextWrapper contextWrapper;

    /**
     * Prevents a second injection when both attach overloads run.
     */
    public boolean injected = false;
    /**
     * Only meaningful after initializeComponentContext; false before then.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltBookingInformFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !fragmentGetContextFixDisabled) {
            // Null comes back only when the host context is missing and the flag is false, as it
            // is before any attach.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Guarded by the null check so the wrapper and flag are computed once from the first
            // host context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Flipped first so later calls to inject return at once.
            injected = true;
            ((BookingInformFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectBookingInformFragment(UnsafeCasts.unsafeCast(this));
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
        // Each call gets its own wrapper over the inflater's context, not the cached
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if a previous attach tied the wrapper to a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
