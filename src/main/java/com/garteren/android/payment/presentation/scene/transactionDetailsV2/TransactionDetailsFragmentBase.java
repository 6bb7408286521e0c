/*
 * Builds a context wrapper that exposes the dependency-injection component and injects the
 * fragment's members on attach. Both attach callbacks run the same two steps in order, creating
 * the wrapper and then injecting, so injection always sees a ready wrapper. Afterwards getContext
 * and the layout inflater return the wrapped context instead of the host's. The three fields hold
 * state that is set once and is not reset by this class.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import payment.transactiondetails.injection.TransactionDetailsFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for TransactionDetailsFragment.
public abstract class TransactionDetailsFragmentBase extends BaseFragment {
  /**
   * Made from the host context on first use and kept; onAttach(Activity) uses it to detect an
   * attach to a different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Taken at the same time componentContext is built; it is false beforehand, so getContext
   * returns null for a never-attached fragment.
   */
  public boolean contextFixDisabled;

  /**
   * Changed before the injector runs, so a later attach callback or a nested call does not inject
   * again.
   */
  public boolean injected = false;

  public TransactionDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() because this class's getContext calls this method and would
      // recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment returns null even if a wrapper is cached; with it on,
    // the cached wrapper stays visible.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement TransactionDetailsFragmentInjector and this object to be
    // a TransactionDetailsFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((TransactionDetailsFragmentInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectTransactionDetailsFragment(UnsafeCasts.<TransactionDetailsFragment>unsafeCast(this));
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
    // A new wrapper around a cloned inflater is made on each call, so inflated views find the same
    // component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // A cached wrapper must point at the activity being attached; for example, attaching to
    // activity A and later to activity B fails this state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
