/*
 * Ties the detail fragment to Hilt: its host context is wrapped in a fragment-bound ContextWrapper
 * and TransportHistoryDetailComponent injects the concrete TransportHistoryDetailFragment when it
 * attaches. componentContext caches the wrapper from first use and getContext returns it in place
 * of the host context. Both onAttach overloads build the wrapper before injecting, and the
 * injected flag keeps injection to a single run.
 */
package com.garteren.android.transport.presentation.scene.historyDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import transport.history.TransportHistoryDetailComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransportHistoryDetailFragmentBase extends BaseFragment {
    /**
     * Unset until initializeComponentContext first runs and never replaced, so the instance stays
     * on its first host.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * False until the wrapper is built, which makes getContext return null before the fragment has
     * ever attached.
     */
    public boolean contextFixDisabled;

    public TransportHistoryDetailFragmentBase(int contentLayoutId) {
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
            // Sampled from the host context when the wrapper is made; if true, getContext keeps
            // handing out the stored wrapper after detach.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Flagged before the injector runs so re-entrant calls return at once; the casts
            // succeed only if this object is a GeneratedComponentManager and a
            // TransportHistoryDetailFragment, otherwise a ClassCastException is thrown.
            injected = true;
            ((TransportHistoryDetailComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectTransportHistoryDetailFragment((TransportHistoryDetailFragment) (UnsafeCasts.unsafeCast(this)));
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
        // Each call wraps the inflater in a new context instead of reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet or when the cached one resolves to this same activity;
        // any other case fails with the message shown.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
