/*
 * Connects the fragment to Hilt by wrapping the host context in a fragment-bound ContextWrapper
 * and injecting BookingSuccessFragment through BookingSuccessComponent during attach. The wrapper
 * is created lazily once, stored in componentContext and returned by getContext instead of the
 * host context. Either onAttach overload builds the wrapper before injecting, and the injected
 * flag keeps the second overload from injecting again.
 */
package com.garteren.android.transport.presentation.scene.bookingSuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.transport.inject.BookingSuccessComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookingSuccessFragmentBase extends BaseFragment {
    /**
     * Stays null until initializeComponentContext first runs; after that it is kept for the life
     * of the instance.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * False until the wrapper exists, which makes getContext return null for a fragment that has
     * never been attached.
     */
    public boolean contextFixDisabled;

    public BookingSuccessFragmentBase(int contentLayoutId) {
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
            // Taken from the host context at wrapper creation; when true, getContext returns the
            // cached wrapper even with no host attached.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Marked before the injector call so any nested call is a no-op; the casts require
            // this object to be a GeneratedComponentManager and a BookingSuccessFragment,
            // otherwise a ClassCastException is thrown.
            injected = true;
            ((BookingSuccessComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectBookingSuccessFragment((BookingSuccessFragment) (UnsafeCasts.unsafeCast(this)));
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
        // Builds a fresh wrapper around the inflater on every call rather than using
        // componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on first attach, when no wrapper exists, or when the cached wrapper resolves to
        // the same activity; otherwise it fails with the message shown.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
