/*
 * Provides an abstract data-binding fragment base that connects to a Dagger Hilt injector, which
 * injects the concrete LoginPortalFragment. The binding, view-model and fragment type parameters
 * go unchanged to BaseBindingFragment. Both onAttach overloads build a single cached context
 * wrapper and then request injection once. getContext returns that wrapper afterwards. The
 * inflater is cloned onto a wrapper of its own so views inflated for the fragment see the
 * component context.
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

import app.login.LoginPortalFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class LoginPortalBaseFragment<
        T extends ViewDataBinding,
        ViewModel extends BaseViewModel,
        Fragment extends androidx.fragment.app.Fragment>
        extends BaseBindingFragment<T, ViewModel, Fragment> {

    /**
     * Cached host-context wrapper. It is null until initialized and fixed afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Taken from the host context at wrapper creation. While it is false, getContext yields null
     * when no host is attached.
     */
    public boolean contextFixDisabled;
    /**
     * Raised on the first inject call, before the injector runs, and never cleared.
     */
    public boolean injected = false;

    public LoginPortalBaseFragment(
            int id
    ) {
        super(id);
    }

    /**
     * Private, so wrapper creation happens only through this class's own getContext and onAttach.
     * The null check limits the work to the first call.
     */
    private void initializeComponentContext() {
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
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

    @Override
    public void inject() {
        if (!injected) {
            // Setting the flag first means the second onAttach overload finds it already true and
            // skips injection.
            injected = true;
            // Unchecked casts: the live object must implement GeneratedComponentManager and be a
            // LoginPortalFragment, otherwise a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            LoginPortalFragmentInjector generatedComponent = (LoginPortalFragmentInjector) (generatedComponentHolder)
                    .generatedComponent();
            generatedComponent.injectLoginPortalFragment(
                    (LoginPortalFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        initializeComponentContext();
        // Runs after wrapper setup. The Activity overload repeats both steps harmlessly because of
        // the guards.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Gives the fragment a cloned inflater whose context wraps the original inflater and this
        // fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Compares the activity inside an existing wrapper with the one now attaching. For
        // example, a wrapper for activity A plus an attach to B throws an IllegalStateException.
        // The check passes when there is no wrapper yet.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
