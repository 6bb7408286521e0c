/*
 * Links an extension-success fragment to its injection component. On attach, one cached wrapper is
 * built around the base context and the fragment is injected once through the component from
 * generatedComponent(). Context requests go to that wrapper, and inflation uses a per-call wrapper
 * around the inflater. State in componentContext and injected makes repeat attaches cheap, but
 * ties the instance to its first activity.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.extendsSuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import draratra.RentalExtendsSuccessComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * Base that wires an extension-success fragment into its component; subclasses must also be
 * GeneratedComponentManager and RentalExtendsSuccessFragment, or inject's unchecked casts fail at
 * runtime.
 */
public abstract class ExtendsSuccessFragmentBase extends BaseFragment {
    /**
     * Holds the single wrapper for this instance; written once, never reset.
     */
    public ContextWrapper componentContext;

    /**
     * Copied from the base context in initializeComponentContext; unset before that.
     */
    public boolean getContextFixDisabled;

    /**
     * Flag that limits injection to one run per instance.
     */
    public boolean injected = false;

    public ExtendsSuccessFragmentBase(int contentLayoutId) {
        super(contentLayoutId);
    }

    @Override
    public Context getContext() {
        // Example: the flag is false and no base context exists, so null is returned before any
        // wrapper is created.
        if (super.getContext() == null && !getContextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Skipped once a wrapper exists, so the flag is not read again either.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set first, so both attach paths and any retry after an exception skip the component
            // call.
            injected = true;
            ((RentalExtendsSuccessComponent) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectRentalExtendsSuccessFragment(UnsafeCasts.<RentalExtendsSuccessFragment>unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        // The superclass attach may already have gone through the Activity overload, leaving the
        // two steps below with nothing to do.
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each inflation request gets its own wrapper holding this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // The cached wrapper must lead back to the activity now attaching; a different activity
        // throws with this message.
        Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext)
                == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
