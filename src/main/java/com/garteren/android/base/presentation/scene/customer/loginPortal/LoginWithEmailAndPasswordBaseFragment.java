/*
 * Provides an abstract data-binding fragment base that links itself to a Dagger Hilt injector,
 * which injects the concrete LoginWithEmailAndPasswordFragment. Its three type parameters are
 * forwarded unchanged to BaseBindingFragment. On attach, a single context wrapper is built and
 * cached, and then injection runs once. getContext serves that wrapper afterwards. The layout
 * inflater is cloned onto a separate wrapper so inflated views get the component context rather
 * than the bare host.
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

import app.login.LoginWithEmailAndPasswordFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class LoginWithEmailAndPasswordBaseFragment<
        T extends ViewDataBinding,
        ViewModel extends BaseViewModel,
        Fragment extends androidx.fragment.app.Fragment>
        extends BaseBindingFragment<T, ViewModel, Fragment> {

    /**
     * Null before first initialization. Afterwards it is the one wrapper that getContext always
     * returns.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context when the wrapper is built. False until then.
     */
    public boolean contextFixDisabled;
    /**
     * Guard that limits injection to one run per instance. It is never reset.
     */
    public boolean injected = false;

    public LoginWithEmailAndPasswordBaseFragment(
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
        // Every call after initialization returns this same cached wrapper rather than building a
        // new one.
        return componentContext;
    }

    public final void initializeComponentContext() {
        // Public and final. Callers may trigger it, but it builds the wrapper and reads the flag
        // only when no wrapper exists yet.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Unchecked casts: at runtime this object must implement GeneratedComponentManager and
            // be a LoginWithEmailAndPasswordFragment, or a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            LoginWithEmailAndPasswordFragmentInjector generatedComponent = (LoginWithEmailAndPasswordFragmentInjector) (generatedComponentHolder)
                    .generatedComponent();
            // The injector receives this fragment as its concrete subclass so that subclass's
            // fields can be filled.
            generatedComponent.injectLoginWithEmailAndPasswordFragment(
                    (LoginWithEmailAndPasswordFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        initializeComponentContext();
        // Wrapper setup precedes injection. The Activity overload repeats these steps, and the
        // guards make the repeat do nothing.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned clone, not the original inflater, is what the fragment inflates with. Its
        // context wraps the inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Rejects a second attach to a different activity. For example, a wrapper made for
        // activity A followed by an attach to B throws an IllegalStateException. A first attach,
        // with no wrapper yet, passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
