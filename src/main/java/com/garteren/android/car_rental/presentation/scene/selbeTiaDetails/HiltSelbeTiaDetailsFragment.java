/*
 * Adds Hilt field injection to a SelbeTiaDetails fragment. It wraps the host context once in a
 * fragment-component ContextWrapper at attach time and then injects itself a single time via
 * SelbeTiaDetailsInjector, taken from the component it reaches as a GeneratedComponentManager.
 * getContext returns the cached wrapper. Each inflater is cloned onto a new wrapper, so views and
 * injected fields share one component.
 */
package com.garteren.android.car_rental.presentation.scene.selbeTiaDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.cardetails.di.SelbeTiaDetailsInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltSelbeTiaDetailsFragment extends BaseFragment {
    /**
     * Created once and reused; a null value means the fragment has not yet been attached.
     */
    public ContextWrapper contextWrapper;

    /**
     * Stops a second injection when attach setup runs more than once.
     */
    public boolean injected = false;
    /**
     * Read during initialization from the host context and otherwise left false.
     */
    public boolean fragmentGetContextFixDisabled;

    public HiltSelbeTiaDetailsFragment(int contentLayoutId){

        super(contentLayoutId);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !fragmentGetContextFixDisabled) {
            // Returns null for a detached fragment whose flag is still false, which holds before
            // first attach.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Only the first call does work, so the wrapper always reflects the first host
            // context.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // Marked before the injector call, so repeated attaches skip the lookup.
            injected = true;
            ((SelbeTiaDetailsInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectSelbeTiaDetailsFragment(UnsafeCasts.unsafeCast(this));
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Creates a separate wrapper for each inflater instead of reusing contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when reattaching to a different activity than the one the
        // wrapper was built from.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
