/*
 * Sets up the rental booking detail fragment with a Hilt component context and injects its
 * dependencies on attach. super.onAttach is called first so the host context is available, then
 * the wrapper is built and injection runs. Afterwards, getContext and the layout inflater return
 * wrapped contexts. The componentContext and injected fields ensure that wrapping and injection
 * each happen only once, even across both onAttach overloads.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import rental.bookingdetail.injection.RentalBookingDetailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class RentalBookingDetailFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  /**
   * This stays true after the first injection and is never reset.
   */
  public boolean injected = false;

  public RentalBookingDetailFragmentBase(int layout) {
    // The layout resource is chosen by the subclass.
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
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This is captured once, together with the wrapper, so getContext's null check reads the
      // value from the first attach.
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call. The target type is RentalBookingDetailFragment,
      // so the cast fails for any other subclass.
      injected = true;
      ((RentalBookingDetailFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRentalBookingDetailFragment((RentalBookingDetailFragment) UnsafeCasts.unsafeCast(this));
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
    // Wrapping the cloned inflater's context gives inflated views access to this fragment's Hilt
    // component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity) ;
    ContextWrapper currentContext = componentContext;
    // For example, a wrapper created under activity A followed by an attach to activity B fails
    // this check; re-attaching to A passes.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
