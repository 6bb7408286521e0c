/*
 * Binds the history fragment to Hilt by wrapping its host context in a fragment-scoped
 * ContextWrapper and injecting TransportHistoryFragment via TransportHistoryComponent during
 * attach. The wrapper is made once, kept in componentContext and returned from getContext instead
 * of the host context. Each onAttach overload creates the wrapper and then injects, and the
 * injected flag stops a second injection.
 */
package com.garteren.android.transport.presentation.scene.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;
import com.pttplc.EVme.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import history.TransportHistoryComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransportHistoryFragmentBase extends BaseFragment {
    /**
     * Null before the first initializeComponentContext call; afterwards it keeps the first wrapper
     * for this instance.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * False until the wrapper is created, so getContext yields null for a fragment with no host
     * yet.
     */
    public boolean contextFixDisabled;

    /**
     * Uses a fixed content layout, so subclasses supply no layout id.
     */
    public TransportHistoryFragmentBase() {
        super(R.layout.fragment_transport_history);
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
            // Read from the same host context as the wrapper; once true, getContext returns the
            // cached wrapper even without a host.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Set first so a repeated call exits early; the casts need this object to implement
            // GeneratedComponentManager and be a TransportHistoryFragment, else a
            // ClassCastException is thrown.
            injected = true;
            ((TransportHistoryComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectTransportHistoryFragment((TransportHistoryFragment) (UnsafeCasts.unsafeCast(this)));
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
        // Creates a new wrapper per call rather than using componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the shown message when the cached wrapper resolves to a different activity
        // from the one attaching now.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
