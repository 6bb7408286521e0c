/*
 * Hooks the login-gated main transport fragment into Hilt by wrapping its host context in a
 * fragment-scoped ContextWrapper and injecting TransportFragment through TransportComponent at
 * attach time. The wrapper is created once, stored in componentContext and served by getContext
 * instead of the host context. Either onAttach overload creates the wrapper and then injects, with
 * the injected flag preventing a second injection.
 */
package com.garteren.android.transport.presentation.scene.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.LoginRequiredFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.transport.ui.TransportComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransportFragmentBase extends LoginRequiredFragment {
    /**
     * Null until the first initializeComponentContext call; afterwards it holds the first wrapper
     * for good.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * False until the wrapper exists, so an unattached fragment gets null from getContext.
     */
    public boolean contextFixDisabled;

    public TransportFragmentBase(int contentLayoutId) {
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
            // Taken from the host context together with the wrapper; when true, getContext returns
            // the cached wrapper even with no host.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Set before the injector call so re-entry is a no-op; the casts need this object to
            // implement GeneratedComponentManager and be a TransportFragment, else a
            // ClassCastException is thrown.
            injected = true;
            ((TransportComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectTransportFragment((TransportFragment) (UnsafeCasts.unsafeCast(this)));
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
        // A fresh wrapper is created per call rather than reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws with the shown message if an existing wrapper belongs to an activity other than
        // the one now attaching.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
