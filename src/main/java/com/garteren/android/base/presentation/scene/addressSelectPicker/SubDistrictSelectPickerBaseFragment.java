/*
 * Connects the sub-district picker fragment to Hilt. On attach it builds a Hilt context wrapper
 * once, checks that the fragment is not being attached to a second activity, then injects members
 * through SubDistrictSelectPickerInjector at most once per instance. getContext and
 * onGetLayoutInflater both hand out that wrapper, so context lookups and inflated views go through
 * it.
 */
package com.garteren.android.base.presentation.scene.addressSelectPicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import addressPicker.SubDistrictSelectPickerInjector;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SubDistrictSelectPickerBaseFragment extends BaseFragment {
    public SubDistrictSelectPickerBaseFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

    /**
     * Creates the Hilt-wrapped context once and reads the getContext() fix flag.
     */
    public final void initializeComponentContext() {
        // The wrapper and the flag are set together on the first call only; later calls keep the
        // first wrapper.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        // When detached with the fix enabled, this reports no context, as a plain fragment would.
        // With the fix disabled, the wrapper from an earlier attach keeps being returned after
        // detach.
        if (super.getContext() == null && !disableGetContextFix) {
            return null;
        }
        initializeComponentContext();

        return componentContext;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails when the fragment is attached again to a different activity.
        ContextWrapper contextWrapper = componentContext;
        // componentContext is null only before the first attach. After that, the wrapper's
        // activity must be this same activity instance, or the check throws with this message.
        Preconditions.checkState(
            contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be "
                + "retained.");
        initializeComponentContext();
        inject();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    /***
     * Inflates views with a Context wrapped for this fragment.
     */
    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, /* fragment= */this));
    }

    @Override
    public void inject() {
        if (!injected) {
            // The flag is set before injecting, so when both onAttach overloads run during one
            // attach, or after a failed injection, later calls do nothing.
            injected = true;
            GeneratedComponentManager bindingComponent = (GeneratedComponentManager) UnsafeCasts.unsafeCast(this);
            // These casts need this object to be a GeneratedComponentManager and a
            // SubDistrictSelectPickerFragment, and its component to implement
            // SubDistrictSelectPickerInjector; otherwise a ClassCastException is thrown here.
            SubDistrictSelectPickerInjector injector = (SubDistrictSelectPickerInjector) bindingComponent.generatedComponent();
            SubDistrictSelectPickerFragment subDistrictSelectPickerFragment = (SubDistrictSelectPickerFragment) UnsafeCasts.unsafeCast(this);
            injector.injectSubDistrictSelectPickerFragment(subDistrictSelectPickerFragment);
        }
    }

    public ContextWrapper componentContext;
    public boolean disableGetContextFix;
    public boolean injected = false;
}
