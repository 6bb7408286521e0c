/*
 * Attaches the fragment to Hilt: the host context is wrapped in a ContextWrapper bound to this
 * fragment, then CancelSuccessFragmentInjector injects the concrete CancelSuccessFragment.
 * componentContext caches that wrapper on first use and getContext hands it out in place of the
 * host context. Both onAttach variants perform wrapper creation followed by injection, with the
 * injected flag ensuring the component injects only once.
 */
package com.garteren.android.transport.presentation.scene.cancelSuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.cancel.CancelSuccessFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CancelSuccessFragmentBase extends BaseFragment {
    /**
     * Filled by the first initializeComponentContext call and never reassigned, tying the instance
     * to its first host.
     */
    public ContextWrapper componentContext;

    public boolean injected = false;

    /**
     * Remains false until the wrapper is built, so a never-attached fragment gets null from
     * getContext.
     */
    public boolean contextFixDisabled;

    public CancelSuccessFragmentBase(int contentLayoutId) {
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
            // Sampled from the host context alongside wrapper creation; if true, getContext keeps
            // returning the stored wrapper after the host disappears.
            contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }


    @Override
    public void inject() {
        if (!injected) {
            // Raised ahead of the injector call so re-entry returns immediately; the casts only
            // succeed when this object implements GeneratedComponentManager and is a
            // CancelSuccessFragment, else a ClassCastException results.
            injected = true;
            ((CancelSuccessFragmentInjector) (((GeneratedComponentManager<?>) (UnsafeCasts.unsafeCast(this))).generatedComponent())).injectCancelSuccessFragment((CancelSuccessFragment) (UnsafeCasts.unsafeCast(this)));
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
        // Wraps the inflater in a new context each time instead of reusing componentContext.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }


    @Override
    public void onAttach(@NonNull
                         Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws with the message shown if a cached wrapper already points at an activity other
        // than the one being attached.
        Preconditions.checkState((wrappedContext == null || (FragmentComponentManager.findActivity(wrappedContext)) == activity), ("onAttach called multiple times with different Context! Hilt Fragments should not be retained."));
        initializeComponentContext();
        inject();
    }
}
