/*
 * Provides an abstract fragment base that connects to a Dagger Hilt component and has it inject
 * the concrete ForceUpdateFragment. Either attach callback builds one cached context wrapper and
 * then triggers a single injection. getContext keeps serving that wrapper afterwards. The layout
 * inflater is cloned onto its own wrapper so views created for the fragment use it. Shared state
 * lives in three public fields that are set once and never reset.
 */
package com.garteren.android.base.presentation.scene.customer.forceUpdate;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import forceupdate.ForceUpdateComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ForceUpdateBaseFragment extends BaseFragment {

    /**
     * Built lazily from the host context, then reused for every later getContext call.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the host context at wrapper creation. Before that it is false.
     */
    public boolean contextFixDisabled;
    /**
     * Once true, inject does nothing. It is never reset.
     */
    public boolean injected = false;

    public ForceUpdateBaseFragment(
            int id
    ) {
        super(id);
    }

    @Override
    public Context getContext() {
        // Without an attached host this returns null unless the getContext fix is disabled.
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        // After initialization this is the same cached wrapper on every call, not a new object.
        return componentContext;
    }

    public final void initializeComponentContext() {
        // The wrapper and the flag are both computed only when no wrapper exists yet.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // These casts are not checked. The runtime object must implement
            // GeneratedComponentManager and be a ForceUpdateFragment, or a ClassCastException
            // follows.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            ForceUpdateComponent generatedComponent = (ForceUpdateComponent) (generatedComponentHolder)
                    .generatedComponent();
            generatedComponent.injectForceUpdateFragment(
                    (ForceUpdateFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        // Sets up the wrapper before injecting. The Activity overload repeats both steps, and the
        // guards keep this from happening twice.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated with the returned clone get a wrapper built from this inflater and
        // fragment as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Rejects re-attachment to another activity. If the wrapper was made for activity A and B
        // now attaches, an IllegalStateException is thrown. A first attach always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
