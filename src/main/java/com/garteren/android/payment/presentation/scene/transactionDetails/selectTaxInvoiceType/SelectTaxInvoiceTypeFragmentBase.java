/*
 * Wraps the fragment's host context in a dependency-injection wrapper and fills the fragment's
 * injected members once it attaches. Either attach callback first builds the wrapper through
 * initializeComponentContext and then calls inject, so the wrapper always exists before injection
 * runs. After that, getContext and the layout inflater hand out the wrapped context instead of the
 * raw host. The three fields are shared state that is set once and never reset here.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.selectTaxInvoiceType;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import payment.taxinvoice.SelectTaxInvoiceTypeInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for SelectTaxInvoiceTypeFragment.
public abstract class SelectTaxInvoiceTypeFragmentBase extends BaseFragment {
  /**
   * Built on first use from the host context and kept for the rest of the fragment's life;
   * onAttach(Activity) compares against it to spot a second host.
   */
  public ContextWrapper componentContext;

  /**
   * Read at the same moment componentContext is built; until then it is false, so getContext
   * returns null for a fragment that has never been attached.
   */
  public boolean contextFixDisabled;

  /**
   * Flipped before the injector call, so a second attach callback or a nested call skips
   * injection.
   */
  public boolean injected = false;

  public SelectTaxInvoiceTypeFragmentBase(int contentLayoutId) {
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
    // With the flag off, a detached fragment reports no context even if a wrapper was cached
    // earlier; with it on, the cached wrapper is returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement SelectTaxInvoiceTypeInjector and this object to be a
    // SelectTaxInvoiceTypeFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((SelectTaxInvoiceTypeInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectSelectTaxInvoiceTypeFragment(UnsafeCasts.<SelectTaxInvoiceTypeFragment>unsafeCast(this));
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
    // Each call clones the inflater around a fresh wrapper, so views inflated for this fragment
    // see the same component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Once a wrapper exists, its activity must be the one now attaching; for example, a fragment
    // first attached to activity A and later attached to activity B fails this state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

}
