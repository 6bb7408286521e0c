/*
 * Adds Hilt injection to a fragment built on LoginRequiredFragment by wrapping its host context
 * and injecting fields once on attach. Both onAttach overloads build the wrapper before
 * ChargingMapFragmentInjector injects the ChargingMapFragment subclass. getContext returns the
 * cached wrapper, and onGetLayoutInflater hands inflated views a fragment-bound context. The
 * wrapper and injected flag live as long as the instance, so attaching it to a second activity
 * fails the state check.
 */
package com.garteren.android.charging_station.presentation.scene.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.LoginRequiredFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import charging.map.di.ChargingMapFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class ChargingMapFragmentBase extends LoginRequiredFragment {
  /**
   * Made from the host context on first use and cached; detach leaves it in place.
   */
  public ContextWrapper componentContext;

  /**
   * Stored when the wrapper is created, so it is false beforehand.
   */
  public boolean contextFixDisabled;

  /**
   * Flipped before the component call so injection runs only once per instance.
   */
  public boolean injected = false;

  public ChargingMapFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Detached with the flag off returns null. With the flag on, the wrapper left from an earlier
    // attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call builds the wrapper and reads the flag, both from the unwrapped host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((ChargingMapFragmentInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectChargingMapFragment(UnsafeCasts.<ChargingMapFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // LoginRequiredFragment's attach runs first so the host context is available for wrapping.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call clones the inflater into a new fragment-bound context, so views inflated with it
    // get this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when an existing wrapper belongs to a different activity, e.g.
    // a retained instance reattached after recreation; with no wrapper yet, the first attach
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
