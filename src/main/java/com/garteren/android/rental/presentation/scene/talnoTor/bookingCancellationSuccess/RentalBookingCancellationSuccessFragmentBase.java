/*
 * Provides the booking-cancellation success fragment with a Hilt component context and injects its
 * dependencies when it attaches. Attach runs in a fixed order: the superclass first, so the host
 * context exists, then wrapper creation, then a single injection. getContext and
 * onGetLayoutInflater expose the wrapped context rather than the raw host context. The
 * componentContext, fragmentGetContextFixDisabled and injected fields are shared by all these
 * methods and make the setup one-shot per instance.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationSuccess;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.rentalcancel.RentalBookingCancellationSuccessFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class RentalBookingCancellationSuccessFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * This stops the two onAttach overloads, which both call inject, from injecting twice.
   */
  public boolean injected = false;

  /**
   * The concrete subclass decides the layout ID.
   */
  public RentalBookingCancellationSuccessFragmentBase(int layout) {
    super(layout);
  }

  // Before attach, null is returned unless the get-context fix is disabled.
  @Override
  public Context getContext() {
    if (super.getContext() == null && !fragmentGetContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The null check makes this a one-time setup. The fix flag is read from the same host context
    // at that moment.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before injecting. The casts succeed only for a
      // RentalBookingCancellationSuccessFragment whose component implements
      // RentalBookingCancellationSuccessFragmentInjector.
      injected = true;
      ((RentalBookingCancellationSuccessFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentalBookingCancellationSuccessFragment((RentalBookingCancellationSuccessFragment) UnsafeCasts.unsafeCast(this));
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
    // Inflated views receive a context that resolves to this fragment's component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity) ;
    ContextWrapper currentContext = componentContext;
    // A fragment that was already wrapped must be attaching to the same activity again; a new
    // activity throws here.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
