/*
 * Provides an abstract data-binding fragment base that links itself to a Dagger Hilt component,
 * which then injects the concrete ConsentDocumentFragment. The three type parameters pass
 * unchanged to BaseBindingFragment. On attach, either onAttach overload first builds a single
 * cached context wrapper and then performs injection exactly once. After that, getContext keeps
 * returning that same wrapper. The inflater is cloned with a separate wrapper so inflated views
 * see the fragment's component context.
 */
package com.garteren.android.base.presentation.scene.customer.consentDocument;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.consent2.ConsentDocumentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class ConsentDocumentBaseFragment<
        T extends ViewDataBinding,
        ViewModel extends BaseViewModel,
        Fragment extends androidx.fragment.app.Fragment>
        extends BaseBindingFragment<T, ViewModel, Fragment> {

    /**
     * Cached wrapper around the host context. It is null before the first attach or getContext
     * call and fixed afterwards.
     */
    public ContextWrapper componentContext;
    /**
     * Captured from the host context together with the wrapper. Until then it is false, which
     * makes getContext return null whenever there is no host.
     */
    public boolean contextFixDisabled;
    /**
     * One-shot guard for inject. It stays true for the life of this instance.
     */
    public boolean injected = false;

    public ConsentDocumentBaseFragment(
            int id
    ) {
        super(id);
    }

    /**
     * Private here, so only this class can trigger wrapper creation. The null check means the
     * wrapper and the flag are computed once, from the first host context seen.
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
            // The flag is raised before injecting, so a repeat call from the second onAttach
            // overload cannot inject the fields twice.
            injected = true;
            // Unchecked casts: this instance must really implement GeneratedComponentManager and
            // be a ConsentDocumentFragment at runtime, otherwise a ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            ConsentDocumentComponent generatedComponent = (ConsentDocumentComponent) (generatedComponentHolder)
                    .generatedComponent();
            generatedComponent.injectConsentDocumentFragment(
                    (ConsentDocumentFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        initializeComponentContext();
        // Injection comes after the wrapper is set up. The other onAttach overload repeats both
        // steps, and the guards make the repeat harmless.
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a clone rather than the original inflater, bound to a wrapper built from the
        // inflater and this fragment.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Fails with an IllegalStateException when an earlier attach built the wrapper for a
        // different activity. For example, after attaching to activity A, an attach to activity B
        // is rejected. With no wrapper yet, the check always passes.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
