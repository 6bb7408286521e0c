/*
 * Supplies the cancel-return date picker fragment with a Hilt component context and injects its
 * dependencies once. Control runs from onAttach to initializeComponentContext, which builds the
 * wrapper, then to inject, which fills fields through the fragment component. Every step is
 * guarded, so the Context and Activity overloads of onAttach may both run without repeating work.
 * getContext and onGetLayoutInflater return the wrapper.
 */
package com.garteren.android.car_rental.presentation.scene.bookingCancellation;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.carrental.cancellation.CancelReturnDatePickerFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class CancelReturnDatePickerFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  /**
   * Read from FragmentGetContextFix when the wrapper is created; it decides whether getContext may
   * return the wrapper without a host.
   */
  public boolean contextFixDisabled;

  public boolean injected = false;

  public CancelReturnDatePickerFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Without an attached host, hide the wrapper unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    // Returns the same wrapper object on every call once it exists.
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so a call from the other onAttach overload sees true and returns.
      injected = true;
      ((CancelReturnDatePickerFragmentComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectCancelReturnDatePickerFragment(UnsafeCasts.unsafeCast(this));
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
        // Creates a new wrapper on each call, based on the inflater, so views see the fragment's
        // component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A wrapper already tied to another activity fails the check instead of being reused.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
        inject();
  }
}
