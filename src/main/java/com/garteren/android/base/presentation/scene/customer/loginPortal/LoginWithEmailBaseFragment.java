/*
 * Provides an abstract data-binding fragment base that connects to a Dagger Hilt injector, which
 * injects the concrete LoginWithEmailFragment. The binding, view-model and fragment type
 * parameters pass straight to BaseBindingFragment. Either attach callback creates one cached
 * context wrapper and then injects once, in that order. getContext returns the cached wrapper
 * thereafter. The inflater is cloned onto a wrapper of its own for views inflated by the fragment.
 */
package com.garteren.android.base.presentation.scene.customer.loginPortal;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseViewModel;
import com.garteren.android.base.common.application.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.login.LoginWithEmailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class LoginWithEmailBaseFragment<
        T extends ViewDataBinding,
        ViewModel extends BaseViewModel,
        Fragment extends androidx.fragment.app.Fragment>
        extends BaseBindingFragment<T, ViewModel, Fragment> {

    /**
     * Lazily built host-context wrapper. It is set once and then reused.
     */
    public ContextWrapper componentContext;
    /**
     * Captured alongside the wrapper. False before that, which makes getContext return null for a
     * fragment with no host.
     */
    public boolean contextFixDisabled;
    /**
     * One-shot flag for inject. It is raised before the injector is called.
     */
    public boolean injected = false;

    public LoginWithEmailBaseFragment(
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
        return componentContext;
    }

    /**
     * Public and final. Only the first call, while the wrapper is null, builds the wrapper and
     * reads the flag.
     */
    public final void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Unchecked casts: the object must implement GeneratedComponentManager and be a
            // LoginWithEmailFragment at runtime, or a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            LoginWithEmailFragmentInjector generatedComponent = (LoginWithEmailFragmentInjector) (generatedComponentHolder)
                    .generatedComponent();
            // The injector fills the concrete subclass's members using this instance.
            generatedComponent.injectLoginWithEmailFragment(
                    (LoginWithEmailFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        initializeComponentContext();
        // Follows wrapper setup. The Activity overload performs both steps again, and the null
        // check and flag make that second pass a no-op.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone carries a wrapper built from the original inflater and this fragment, so
        // inflated views use that wrapper as their context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Fails with an IllegalStateException when the existing wrapper belongs to a different
        // activity. For example, built for A and then attached to B. It always passes when no
        // wrapper has been built.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
