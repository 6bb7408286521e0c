/*
 * Provides an abstract data-binding fragment base that ties itself to a Dagger Hilt injector,
 * which then injects the concrete ForgotPasswordFragment. Its binding, view-model and fragment
 * type parameters are handed straight to BaseBindingFragment. Attaching runs two steps in order:
 * build one cached context wrapper, then inject once. getContext serves the cached wrapper from
 * then on. The inflater is cloned onto a separate wrapper for views inflated by the fragment.
 */
package com.garteren.android.base.presentation.scene.customer.forgotPassword;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseViewModel;
import com.garteren.android.base.common.application.BaseBindingFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import forgotpassword.ForgotPasswordFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class ForgotPasswordBaseFragment<
        T extends ViewDataBinding,
        ViewModel extends BaseViewModel,
        Fragment extends androidx.fragment.app.Fragment>
        extends BaseBindingFragment<T, ViewModel, Fragment> {

    /**
     * Null until the first initialization, then the same wrapper for the life of the instance.
     */
    public ContextWrapper componentContext;
    /**
     * Read once from the host context when the wrapper is made. It is false before that, so a
     * detached fragment's getContext returns null.
     */
    public boolean contextFixDisabled;
    /**
     * Marks that injection has already been requested. It is raised before the injector call.
     */
    public boolean injected = false;

    public ForgotPasswordBaseFragment(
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
     * Public and final, so subclasses may call it but not change it. The null check makes every
     * call after the first a no-op.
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
            // Unchecked casts: the running object must implement GeneratedComponentManager and be
            // a ForgotPasswordFragment, otherwise a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            ForgotPasswordFragmentInjector generatedComponent = (ForgotPasswordFragmentInjector) (generatedComponentHolder)
                    .generatedComponent();
            // The injector type here is ForgotPasswordFragmentInjector, and its inject method
            // receives this fragment as its concrete subclass.
            generatedComponent.injectForgotPasswordFragment(
                    (ForgotPasswordFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        // The same two steps run in the Activity overload. Whichever overload runs first does the
        // work, and the second finds both guards already set.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The result is a clone whose context wraps the original inflater together with this
        // fragment. The original inflater is left unchanged.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // An existing wrapper must point at the activity now attaching. For example, a wrapper
        // from activity A followed by an attach to B throws an IllegalStateException. No wrapper
        // means the check passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
