/*
 * Sets up Hilt injection for a fragment: it wraps the host context in a fragment-bound wrapper and
 * injects fields once on attach. Each onAttach overload builds the wrapper, then has
 * TimeslotPickerInjector inject the TimeslotPickerFragment subclass. getContext and
 * onGetLayoutInflater expose fragment-bound contexts to callers and to inflated views. The cached
 * wrapper and injected flag persist for the instance's lifetime, so reattaching to a new activity
 * is rejected.
 */
package com.garteren.android.car_rental.presentation.scene.timeslotPicker;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.timeslot.di.TimeslotPickerInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class TimeslotPickerFragmentBase extends BaseFragment {
  /**
   * Lazily built from the host context and reused; never cleared when the fragment detaches.
   */
  public ContextWrapper componentContext;

  /**
   * Captured together with the wrapper; before the wrapper exists its value is false.
   */
  public boolean contextFixDisabled;

  /**
   * Turned on before the component call, so later calls to inject do nothing.
   */
  public boolean injected = false;

  public TimeslotPickerFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Without a host and with the flag off, null comes back as for any fragment. With the flag on,
    // the previously cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call does any work; the flag is read from the same unwrapped host context as
    // the wrapper.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((TimeslotPickerInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectTimeslotPickerFragment(UnsafeCasts.<TimeslotPickerFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The super call first attaches the host, which super.getContext() then returns for the
    // wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater in a fresh fragment-bound context on every call, so views it inflates see
    // this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Raises IllegalStateException if the saved wrapper points at another activity, e.g. a
    // retained fragment reattached after recreation; on the first attach the wrapper is null and
    // the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
