/*
 * Provides an abstract fragment base that attaches itself to a Dagger Hilt component, which
 * injects the concrete LoginPdpaFragment. Either onAttach overload first creates a single cached
 * context wrapper and then asks the component to inject exactly once. getContext returns the
 * cached wrapper once it exists. The layout inflater is cloned with its own wrapper so inflated
 * views pick it up. State is held in three public fields that are never cleared.
 */
package com.garteren.android.base.presentation.scene.customer.loginPdpa;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inject.loginpdpa.LoginPdpaFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class LoginPdpaBaseFragment extends BaseFragment {

    /**
     * Lazily created from the host context. It is never replaced once set.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from the host context with the wrapper. False beforehand.
     */
    public boolean contextFixDisabled;
    /**
     * Prevents a second injection. It is raised before the component call.
     */
    public boolean injected = false;

    public LoginPdpaBaseFragment(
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
        // Creates the wrapper on first use if no attach has done so yet, then returns the cached
        // instance.
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Only the first call builds anything. The host context seen at that moment decides both
        // the wrapper and the flag.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // No type check happens here. The object must implement GeneratedComponentManager and
            // be a LoginPdpaFragment at runtime, or a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            LoginPdpaFragmentComponent generatedComponent = (LoginPdpaFragmentComponent) (generatedComponentHolder)
                    .generatedComponent();
            generatedComponent.injectLoginPdpaFragment(
                    (LoginPdpaFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        // Wrapper first, then injection. The Activity overload repeats this, and the guards make
        // the repeat a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone bound to a wrapper of this inflater and fragment, leaving the original
        // inflater as it was.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Throws an IllegalStateException if the wrapper was built for a different activity. For
        // example, built for A and now attaching to B. It passes when no wrapper exists yet.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
