/*
 * Connects the ongoing-trip fragment to Hilt: its host context is wrapped in a ContextWrapper
 * bound to this fragment and TransportOnGoingComponent injects the concrete
 * TransportOnGoingFragment during attach. The wrapper is made once, cached in componentContext and
 * handed out by getContext in place of the host context. Both onAttach variants build the wrapper
 * first and inject second, and the injected flag limits injection to one run.
 */
package com.garteren.android.transport.presentation.scene.onGoing;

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

import app.transport.ongoing.TransportOnGoingComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TransportOnGoingFragmentBase extends BaseFragment {
    /**
     * Stays null until initializeComponentContext first runs; it is never reassigned after that.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Remains false until the wrapper is built, so getContext returns null before any attach.
     */
    public boolean contextFixDisabled;

    /**
     * Uses a fixed content layout, so subclasses pass no layout id.
     */
    public TransportOnGoingFragmentBase() {
        super(R.layout.fragment_transport_on_going);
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
            // Read from the host context at wrapper creation; once true, getContext keeps
            // returning the stored wrapper after the host is gone.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Marked before the injector call so a nested call returns early; the casts require
            // this object to be a GeneratedComponentManager and a TransportOnGoingFragment, or a
            // ClassCastException is thrown.
            injected = true;
            ((TransportOnGoingComponent) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectTransportOnGoingFragment((TransportOnGoingFragment) (UnsafeCasts.unsafeCast(this)));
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
        // Builds a new wrapper on every call instead of using componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails with the shown message when the cached wrapper resolves to a different activity
        // than the one being attached.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
