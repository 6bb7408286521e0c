/*
 * Wraps the host context so the dependency-injection component can be found from it, and injects
 * the fragment's members when it attaches. Each attach callback builds the wrapper through
 * initializeComponentContext before calling inject, so the wrapper is ready first. getContext and
 * the layout inflater then return the wrapped context, not the raw host. componentContext,
 * contextFixDisabled and injected are written once and never reset in this class.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di.taxinvoice2.TaxInvoiceDetailsFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for TaxInvoiceDetailsFragment.
public abstract class TaxInvoiceDetailsFragmentBase extends BaseFragment {
  /**
   * Built lazily from the host context and kept afterwards; onAttach(Activity) checks it to catch
   * an attach to another activity.
   */
  public ContextWrapper componentContext;

  /**
   * Read when componentContext is created; it is false before then, so getContext returns null
   * while the fragment has never been attached.
   */
  public boolean contextFixDisabled;

  /**
   * Set ahead of the injector call, so repeated attach callbacks inject only once.
   */
  public boolean injected = false;

  public TaxInvoiceDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Goes through super.getContext() because the overridden getContext calls this method, which
      // would otherwise recurse.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment yields null even though a wrapper may be cached; with
    // it on, the cached wrapper is returned after detach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement TaxInvoiceDetailsFragmentInjector and this object to be a
    // TaxInvoiceDetailsFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((TaxInvoiceDetailsFragmentInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectTaxInvoiceDetailsFragment(UnsafeCasts.<TaxInvoiceDetailsFragment>unsafeCast(this));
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
    // Every call wraps a cloned inflater in a new wrapper, so inflated views see the same
    // component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity now attaching; for example, a first attach
    // to activity A followed by an attach to activity B fails this check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
