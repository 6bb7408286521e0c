/*
 * Adds Dagger Hilt injection to PackageDetailFragment through a BaseFragment subclass. Attaching
 * wraps the host context once via initializeComponentContext, and then calls inject, which hands
 * the fragment to the injector from generatedComponent() only the first time. getContext returns
 * the wrapper, and onGetLayoutInflater clones the inflater around a fresh wrapper so views reach
 * the same component. The wrapper and flags persist across detach.
 */
package com.garteren.android.subscription.presentation.scene.packageDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import subscription.packagedetail.PackageDetailFragmentInjector;

public abstract class PackageDetailFragmentBase extends BaseFragment {
    /**
     * Created at first attach from the host context and reused afterwards. It is checked against
     * the activity of any later attach.
     */
    public ContextWrapper componentContext;

    /**
     * Stored together with the wrapper. When false, getContext returns null once the base context
     * is gone.
     */
    public boolean contextFixDisabled;

    public boolean injected = false;

    public PackageDetailFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Returns null while detached unless the get-context fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Relies on super.onAttach having run first, so super.getContext() is the host being
            // attached.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so the pair of onAttach overloads injects the fragment only once.
            injected = true;
            ((PackageDetailFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.<Object>unsafeCast(this)).generatedComponent()).injectPackageDetailFragment(UnsafeCasts.<PackageDetailFragment>unsafeCast(this));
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
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // The clone gives inflated views the fragment's component without changing the framework's
        // inflater.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes when no wrapper exists yet. Otherwise the host must be the activity already
        // wrapped.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
