/*
 * Connects a fragment to Hilt injection through a cached context wrapper and a one-time inject
 * step. On attach, initializeComponentContext builds the wrapper from the host context, then
 * inject asks EvmePrepareToPickupFragmentInjector to fill fields of the
 * EvmePrepareToPickupFragment subclass. getContext returns the wrapper, and onGetLayoutInflater
 * clones the inflater into a fragment-bound context. The shared fields componentContext and
 * injected are set once and never cleared, so a reattach to a different activity fails the state
 * check.
 */
package com.garteren.android.car_rental.presentation.scene.prepare_to_pickup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.pickup.inject.EvmePrepareToPickupFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class EvmePrepareToPickupFragmentBase extends BaseFragment {
  /**
   * Holds the wrapped host context; created on first use and kept even after the fragment
   * detaches.
   */
  public ContextWrapper componentContext;

  /**
   * Assigned alongside componentContext, so its value is false until the wrapper is first created.
   */
  public boolean contextFixDisabled;

  /**
   * Guards inject; flipped before the component call, so a nested or repeated call skips
   * injection.
   */
  public boolean injected = false;

  public EvmePrepareToPickupFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Detached with the flag off: null, as a plain fragment would give. With the flag on, the
    // cached wrapper from a previous attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Idempotent: only the first call creates the wrapper and reads the flag, both from the
    // unwrapped host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((EvmePrepareToPickupFragmentInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectEvmePrepareToPickupFragment(UnsafeCasts.<EvmePrepareToPickupFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Calling super first makes the host context available before wrapping it.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made on every call; views inflated by the clone receive a context that
    // carries this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Fails with IllegalStateException when the stored wrapper's activity differs from the new
    // one, as when a retained instance reattaches after recreation; the first attach passes since
    // the wrapper is null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
