/*
 * Attaches a Hilt component to the fragment through a wrapped context and performs member
 * injection once. On attach, the wrapper is built around the host context, and then inject() hands
 * the fragment to the generated injector. getContext() later returns that same wrapper, while the
 * inflater gets a wrapper of its own.
 */
package com.garteren.android.rental.presentation.scene.selectExtendBookingCalendar;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import extendcalendarinjection.SelectExtendBookingCalendarFragment_GeneratedInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class SelectExtendBookingCalendarFragmentBase extends BaseFragment {
  /**
   * Null until the first attach, or until a getContext call with a host present; never reset in
   * this class.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;

  public boolean contextFixDisabled;

  public SelectExtendBookingCalendarFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Without a host context, report none unless the get-context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      // With the fix enabled, a detached fragment reports no context rather than its old wrapper.
      return null;
    }
    initializeComponentContext();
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
      // Flagging before the call means a re-entrant call or a second onAttach does not inject
      // twice.
      injected = true;
      ((SelectExtendBookingCalendarFragment_GeneratedInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectExtendBookingCalendarFragment((SelectExtendBookingCalendarFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Builds the wrapper before injecting, the same order as onAttach(Activity).
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = this.componentContext;
    Preconditions.checkState(wrappedContext == null
        || FragmentComponentManager.findActivity(wrappedContext) == activity,
        "onAttach called multiple times with different Context! "
            + "Hilt Fragments should not be retained.");
    // Either overload may run on attach; the guards keep the work to a single pass.
    initializeComponentContext();
    inject();
  }
}
