/*
 * Connects the onboarding fragment to Hilt. On attach it lazily builds a fragment-bound context
 * wrapper, then casts this instance to GeneratedComponentManager, takes its component as
 * OnBoardingFragmentInjector and injects the OnBoardingFragment subclass. getContext and
 * onGetLayoutInflater serve the wrapper, and the injected flag keeps injection to one run even
 * when both onAttach overloads are called.
 */
package com.garteren.android.onboarding.presentation.scene;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.onboarding.callbacks.OnBoardingFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class OnBoardingHiltFragment extends BaseFragment {
    /**
     * Null until created once from the base context, then kept; onAttach(Activity) compares its
     * activity with each new one.
     */
    public ContextWrapper componentContext;
    public boolean fragmentGetContextFixDisabled;
    public boolean injected;

    public OnBoardingHiltFragment(int layoutId) {
        super(layoutId);
        this.injected = false;
    }

    /**
     * Private here, so only this class's own lifecycle and getContext calls create the wrapper; it
     * reads super.getContext to avoid recursing through the override.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // Before attach there is no base context to wrap, unless the get-context fix is disabled.
        if (super.getContext() == null && !this.fragmentGetContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public void inject() {
        if (!this.injected) {
            // Set before injecting, so a throwing injection is not retried; the instance must be
            // an OnBoardingFragment for the cast to succeed.
            this.injected = true;
            ((OnBoardingFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectOnBoardingFragment((OnBoardingFragment) UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflating through the cloned inflater gives views the fragment-bound wrapper as their
        // context.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        boolean sameActivity = true;
        ContextWrapper contextWrapper = this.componentContext;
        // A wrapper tied to a different activity means a second attach elsewhere, for example to B
        // after A, and checkState then throws IllegalStateException.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameActivity = false;
        }
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
