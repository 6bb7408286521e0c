/*
 * Hooks the fragment into Hilt: on attach it wraps the host context in a ContextWrapper tied to
 * this fragment and injects the concrete BookingConfirmationFragment through
 * BookingConfirmationFragmentComponent. The wrapper is built once, cached in componentContext and
 * handed out by getContext in place of the host context. Both onAttach overloads run the same
 * sequence, wrapper first and injection second, and the injected flag limits injection to one run
 * per instance.
 */
package com.garteren.android.transport.presentation.scene.bookingConfirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.transport.confirmation.BookingConfirmationFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookingConfirmationFragmentBase extends BaseFragment {
    /**
     * Null until the first initializeComponentContext call and never replaced afterwards, so an
     * instance stays bound to its first host.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Stays false until the wrapper is first built, so before any attach getContext returns null
     * when no host context exists.
     */
    public boolean contextFixDisabled;

    public BookingConfirmationFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }


    @Override
    public Context getContext() {
        // Without a host context, continue only when the get-context fix is disabled
        if (super.getContext() == null && !this.contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }


    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read from the same host context as the wrapper; once true, getContext keeps
            // returning the cached wrapper even after the host is gone.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Set before the injector runs, so a repeated or re-entrant call returns at once; the
            // casts need this object to implement GeneratedComponentManager and be a
            // BookingConfirmationFragment, or a ClassCastException is thrown.
            injected = true;
            ((BookingConfirmationFragmentComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectBookingConfirmationFragment((BookingConfirmationFragment) (UnsafeCasts.unsafeCast(this)));
        }
    }


    @Override
    public void onAttach(@NonNull
                         Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }


    @NonNull
    @Override
    public LayoutInflater onGetLayoutInflater(@Nullable
                                              Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is built on each call instead of reusing componentContext, so inflated
        // views see a context tied to this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the given message when a wrapper already exists but belongs to a different
        // activity than the one now attaching.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
