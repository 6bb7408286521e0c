/*
 * Gives the active-booking fragment a Hilt component context and injects its dependencies once it
 * is attached. Each onAttach overload calls the superclass first, so super.getContext() is set,
 * then builds the wrapper and injects. getContext and the layout inflater then hand out wrapped
 * contexts. The three public fields carry state across these calls, so the wrapper is built once
 * and injection runs once per instance.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.activeBooking;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.rental.common.BaseRentalBookingListFragment;
import com.pttplc.EVme.R;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.rental.activebooking.RentalActiveBookingFragment;
import activebooking.RentalActiveBookingFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class ActiveBookingFragmentBase extends BaseRentalBookingListFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * Both onAttach overloads may run for one attach, and this flag keeps the second one from
   * injecting again.
   */
  public boolean injected = false;

  public ActiveBookingFragmentBase() {
    // Subclasses cannot choose the layout; it is always fragment_rental_active_booking.
    super(R.layout.fragment_rental_active_booking);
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is read only when the wrapper is first built, so until then the flag stays false and
      // getContext returns null before attach.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. The casts require this object to be a
      // RentalActiveBookingFragment whose component implements
      // RentalActiveBookingFragmentInjector, or they throw ClassCastException.
      injected = true;
      ((RentalActiveBookingFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentalActiveBookingFragment((RentalActiveBookingFragment) UnsafeCasts.unsafeCast(this));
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
    // For example, if the fragment was first attached to activity A, a later attach to activity B
    // fails this check with the message below, while attaching to A again passes.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
