/*
 * Attaches Hilt injection to the payment-update fragment. The first attach caches a ContextWrapper
 * around the host context. inject then pulls an UpdatePaymentFragmentInjector from the generated
 * component and injects the concrete UpdatePaymentFragment, at most once per instance. getContext
 * returns the cached wrapper, and onGetLayoutInflater clones the inflater into a fresh wrapper of
 * its own context.
 */
package com.garteren.android.base.presentation.scene.profile.updatePayment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.profile.payment.UpdatePaymentFragmentInjector;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import dagger.hilt.android.flags.FragmentGetContextFix;

public abstract class UpdatePaymentBaseFragment extends BaseFragment
{
    /**
     * The wrapper is built lazily and is shared by getContext and the attach check.
     */
    public ContextWrapper componentContext;
    public boolean contextFixDisabled;
    public boolean injected = false;

    public UpdatePaymentBaseFragment(int contentLayoutId)
    {
        super(contentLayoutId);
    }

    @Override
    public Context getContext()
    {
        // The flag starts false, so before attach, with no host context, this returns null instead
        // of creating a wrapper from null.
        if (super.getContext() == null && !contextFixDisabled)
            return null;
        initializeComponentContext();
        return componentContext;
    }

    public final void initializeComponentContext()
    {
        if (componentContext == null)
        {
            // This runs only while no wrapper exists, so the wrapper and the flag are set together
            // exactly once.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject()
    {
        if (!injected)
        {
            // The flag is set ahead of the injection call so that both attach overloads, which
            // each call inject, inject only once.
            injected = true;
            // ClassCastException results here unless the concrete subclass implements
            // GeneratedComponentManager and is an UpdatePaymentFragment.
            UpdatePaymentFragmentInjector fragmentInjector = (UpdatePaymentFragmentInjector)
                    ((GeneratedComponentManager)
                            UnsafeCasts.unsafeCast(this)
                    )
                            .generatedComponent();
            fragmentInjector.injectUpdatePaymentFragment(
                    (UpdatePaymentFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(Context context)
    {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState)
    {
        LayoutInflater result = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive a context wrapped for this fragment rather than the plain
        // inflater context.
        return result.cloneInContext(FragmentComponentManager.createContextWrapper(result, this));
    }

    @Override
    public void onAttach(Activity activity)
    {
        super.onAttach(activity);
        // A wrapper from an earlier attach must belong to this same activity, or the check below
        // throws IllegalStateException.
        ContextWrapper wrappedActivity = componentContext;
        // Check if the activity is the same as the wrapped one before calling inject()
        Preconditions.checkState(
                wrappedActivity == null || FragmentComponentManager.findActivity(wrappedActivity) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained."
        );
        initializeComponentContext();
        inject();
    }
}
