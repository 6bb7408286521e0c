/*
 * Supplies the cancel-calendar selection fragment with a Hilt component context and performs its
 * dependency injection on attach. super.onAttach runs first so that super.getContext() is non-null
 * when the wrapper is built, and inject follows the wrapper. getContext, the inflater and the
 * attach checks all share componentContext. The injected flag makes injection happen at most once
 * even though both onAttach overloads call it.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConditions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import cancellation.SelectCancelCalendarFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class SelectCancelCalendarFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean fragmentGetContextFixDisabled;

  public boolean injected = false;

  /**
   * The subclass passes in the layout ID.
   */
  public SelectCancelCalendarFragmentBase(int layout) {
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

  /**
   * This is idempotent: only the first call after attach creates the wrapper and records whether
   * the get-context fix is disabled.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      fragmentGetContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marking the fragment as injected comes first. The cast to SelectCancelCalendarFragment
      // means any other subclass fails here.
      injected = true;
      ((SelectCancelCalendarFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectSelectCancelCalendarFragment((SelectCancelCalendarFragment) UnsafeCasts.unsafeCast(this));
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
    // Cloning the inflater over a component wrapper lets views inflated for this fragment find the
    // fragment's Hilt component.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
      super.onAttach(activity) ;
    ContextWrapper currentContext = componentContext;
    // This rejects re-attachment to another activity. For example, a wrapper built for activity A
    // combined with an attach to activity B throws with the message below.
    Preconditions.checkState(currentContext == null || FragmentComponentManager.findActivity(currentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
