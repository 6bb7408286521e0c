/*
 * Wraps the cancellation-conditions fragment's context in a Hilt component context and injects the
 * fragment once it is attached. The order in onAttach matters: super.onAttach supplies the host
 * context, initializeComponentContext wraps it, and then inject fills the fragment's dependencies.
 * The componentContext, fragmentGetContextFixDisabled and injected fields persist across calls, so
 * each of these steps runs once per instance.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import cancellation.RentalBookingCancellationConditionsFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class RentalBookingCancellationConditionsFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * This is set on the first inject call and never cleared, so a second onAttach overload or a
   * repeat attach skips injection.
   */
  public boolean injected = false;

  public RentalBookingCancellationConditionsFragmentBase(int layout) {
    // The layout resource comes from the concrete subclass.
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
    // A null componentContext means nothing is built yet. Once it is set, later calls neither
    // rewrap nor reread the fix flag.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The cast target is RentalBookingCancellationConditionsFragment, so only that subclass can
      // pass through here without a ClassCastException.
      injected = true;
      ((RentalBookingCancellationConditionsFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentalBookingCancellationConditionsFragment((RentalBookingCancellationConditionsFragment) UnsafeCasts.unsafeCast(this));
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
    // Views inflated for this fragment get a context that reaches the same Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity) ;
    ContextWrapper currentContext = componentContext;
    // An earlier wrapper must point to the same activity being attached now; a different activity
    // fails this check.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
