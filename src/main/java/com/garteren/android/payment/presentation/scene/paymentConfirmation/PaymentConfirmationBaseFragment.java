/*
 * Hooks the payment confirmation fragment into Hilt. On attach it builds one fragment-scoped
 * context wrapper, caches it, and injects the members of PaymentConfirmationFragment. getContext
 * and the layout inflater then hand out that wrapper instead of the host context. Both onAttach
 * overloads run the same init-then-inject steps, and flags make repeats do nothing.
 */
package com.garteren.android.payment.presentation.scene.paymentConfirmation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import payment.confirmation.callbacks.PaymentConfirmationComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class PaymentConfirmationBaseFragment extends BaseFragment {
    /**
     * Null until the first attach, then reused for the life of the instance.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected;

    public PaymentConfirmationBaseFragment(int layoutId) {
        super(layoutId);
        injected = false;
    }

    /**
     * Before attach the host context is null and contextFixDisabled is still false, so this
     * returns null rather than a wrapper.
     */
    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // Read only together with the first wrapper creation, so it keeps the value from the
            // first attached context.
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Set before injecting, so a second onAttach skips it; the casts throw
            // ClassCastException unless the runtime object is a GeneratedComponentManager and a
            // PaymentConfirmationFragment.
            injected = true;
            ((PaymentConfirmationComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectPaymentConfirmationFragment((PaymentConfirmationFragment) UnsafeCasts.unsafeCast(this));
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
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // The clone keeps the inflater's settings but uses the component wrapper, so views
        // inflated here see fragment bindings.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // A fragment reattached to a different activity fails this check, because the cached
        // wrapper still leads to the old activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
