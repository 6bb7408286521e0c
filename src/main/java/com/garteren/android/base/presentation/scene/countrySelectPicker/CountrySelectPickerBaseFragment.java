/*
 * Provides an abstract fragment base that links itself to a Dagger Hilt component and then has
 * that component inject the concrete CountrySelectPickerFragment subclass. Attachment drives the
 * flow. Either onAttach overload builds one cached context wrapper and then runs a one-time
 * injection. getContext returns that wrapper, and the layout inflater gets a wrapper of its own.
 * The three public fields carry this state between calls.
 */
package com.garteren.android.base.presentation.scene.countrySelectPicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.countrypicker.CountrySelectPickerComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class CountrySelectPickerBaseFragment extends BaseFragment {

    /**
     * Wrapper around the host context. It stays null until the first initialization and is never
     * replaced after that.
     */
    public ContextWrapper componentContext;
    /**
     * Read from the host context in the same step that builds the wrapper, so it stays false until
     * then.
     */
    public boolean contextFixDisabled;
    /**
     * Set to true before the component is asked to inject, so every later call to inject returns
     * at once.
     */
    public boolean injected = false;

    public CountrySelectPickerBaseFragment(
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

    public final void initializeComponentContext() {
        // Only the first call does any work. Later calls keep the first wrapper even if the host
        // context has changed since.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public void inject() {
        if (!injected) {
            injected = true;
            // Both casts are unchecked. At runtime this instance must implement
            // GeneratedComponentManager and be a CountrySelectPickerFragment, or a
            // ClassCastException is thrown.
            GeneratedComponentManager generatedComponentHolder = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            CountrySelectPickerComponent generatedComponent = (CountrySelectPickerComponent) (generatedComponentHolder)
                    .generatedComponent();
            generatedComponent.injectCountrySelectPickerFragment(
                    (CountrySelectPickerFragment) UnsafeCasts.unsafeCast(this)
            );
        }
    }

    @Override
    public void onAttach(
            Context context
    ) {
        super.onAttach(context);
        // Both onAttach overloads run these same two steps. The null check and the injected flag
        // turn whichever run comes second into a no-op.
        initializeComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(
            Bundle savedInstanceState
    ) {
        final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The clone's context is a wrapper around the original inflater and this fragment, so
        // views inflated for the fragment see that wrapper instead of the plain host context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(
            Activity activity
    ) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = this.componentContext;
        // Passes when no wrapper exists yet, or when the activity found in the existing wrapper is
        // the one now attaching. For example, a wrapper built for activity A followed by an attach
        // to activity B fails this check.
        Preconditions.checkState(
                wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! " +
                        "Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }


}
