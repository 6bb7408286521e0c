/*
 * Wraps the host context with the dependency-injection component and injects the fragment's
 * members once attached. Each onAttach overload creates the wrapper first and then calls inject,
 * so injection never runs without it. getContext and the layout inflater afterwards return wrapped
 * contexts instead of the host's. componentContext, contextFixDisabled and injected are set once
 * and never cleared here.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.payment.invoice2.PriroTecInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for PriroTecFragment.
public abstract class PriroTecFragmentBase extends BaseFragment {
  /**
   * Lazily built from the host context and kept; onAttach(Activity) checks it so the fragment
   * cannot move to another activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read when componentContext is built; it is false before then, so getContext returns null until
   * the first attach.
   */
  public boolean contextFixDisabled;

  /**
   * Set before injecting, so a second attach callback finds it true and skips the work.
   */
  public boolean injected = false;

  public PriroTecFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() because the overridden getContext calls this method and would
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment returns null despite any cached wrapper; with it on,
    // the cached wrapper is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement PriroTecInjector and this object to be a
    // PriroTecFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((PriroTecInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectPriroTecFragment(UnsafeCasts.<PriroTecFragment>unsafeCast(this));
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
    // Each call clones the inflater around a new wrapper, so inflated views reach the same
    // component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A cached wrapper's activity must equal the one attaching; for example, attaching to activity
    // A and then to activity B fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
