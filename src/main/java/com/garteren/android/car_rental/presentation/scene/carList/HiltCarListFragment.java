/*
 * Wires the car list fragment into Hilt field injection, with its layout fixed to
 * fragment_car_list. On attach it creates a single component-aware ContextWrapper and injects
 * itself once through CarListFragmentComponent, obtained from its generated component. getContext
 * returns that wrapper. Inflaters are re-created on fresh wrappers, so inflated views use the same
 * component.
 */
package com.garteren.android.car_rental.presentation.scene.carList;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;
import com.pttplc.EVme.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.carlist.CarListFragmentComponent;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HiltCarListFragment extends BaseFragment {
    /**
     * Cached component context, null until the first initialization; the onAttach(Activity) check
     * compares against it.
     */
    public ContextWrapper contextWrapper;

    /**
     * Ensures inject reaches the component only once per instance.
     */
    public boolean injected = false;
    /**
     * Set from the host context during initialization; false before that.
     */
    public boolean fragmentGetContextFixDisabled;

    /**
     * Takes no layout argument and always passes R.layout.fragment_car_list to BaseFragment.
     */
    public HiltCarListFragment(){

        super(R.layout.fragment_car_list);
    };

    @Override
    public Context getContext() {
        Context context = super.getContext();
        if (context == null && !fragmentGetContextFixDisabled) {
            // With no host context and the flag unset, as before first attach, null is returned.
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            // Both fields are computed together on the first call only; later calls keep the
            // original wrapper.
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), /*fragment=*/ this);
            fragmentGetContextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(
                    super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            // The argument is explicitly cast to CarListFragment, so the running instance must be
            // one or the cast throws ClassCastException.
            injected = true;
            ((CarListFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
                    .injectCarListFragment((CarListFragment) UnsafeCasts.unsafeCast(this));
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
        // Clones the inflater onto a fresh wrapper over its own context rather than onto
        // contextWrapper.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if the fragment was attached before to a different
        // activity.
        Preconditions.checkState(
                contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        inject();
    }
}
