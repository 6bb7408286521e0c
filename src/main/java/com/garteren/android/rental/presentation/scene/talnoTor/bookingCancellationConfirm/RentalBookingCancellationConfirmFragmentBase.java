/*
 * Ties the booking-cancellation confirm fragment to a Hilt component context and injects it during
 * attach. On each onAttach path, the superclass attaches first, the component context wrapper is
 * built from the now-available host context, and then dependencies are injected through
 * RentalBookingCancellationConfirmInjector. The three fields hold this state for the fragment's
 * lifetime, so repeated or double attach calls build and inject only once.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import rental.bookingcancel.RentalBookingCancellationConfirmInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class RentalBookingCancellationConfirmFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected = false;

  /**
   * The layout ID is supplied by the concrete subclass.
   */
  public RentalBookingCancellationConfirmFragmentBase(int layout) {
    super(layout);
  }

  // Before attach, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    // The wrapper is created on demand here once a host context exists, so callers never receive
    // the raw host context.
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Computed only alongside the first wrapper creation; before that it keeps its default
      // false.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set first, so any later inject call returns at once. The cast requires this
      // object to be a RentalBookingCancellationConfirmFragment.
      injected = true;
      ((RentalBookingCancellationConfirmInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentalBookingCancellationConfirmFragment((RentalBookingCancellationConfirmFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context) ;
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity) ;
    ContextWrapper currentContext = componentContext;
    // If a wrapper already exists, it must resolve to this same activity; otherwise the check
    // fails with the given message.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
