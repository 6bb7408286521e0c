/*
 * Gives the fragment a context wrapper linked to the dependency-injection component and injects
 * its members on attach. Both attach callbacks first build the wrapper with
 * initializeComponentContext and then call inject, so the wrapper is in place before injection.
 * getContext and the layout inflater then return the wrapped context in place of the host's.
 * componentContext, contextFixDisabled and injected are written once and are never reset by this
 * class.
 */
package com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

import app.taxinvoice.callbacks.RequestTaxInvoiceFragmentInjector;

// Hilt injection base for RequestTaxInvoiceFragment.
public abstract class RequestTaxInvoiceFragmentBase extends BaseFragment {
  /**
   * Created on first use from the host context and kept for good; onAttach(Activity) compares
   * against it to reject a different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Captured with componentContext; until then it is false, so getContext returns null for a
   * fragment that has never been attached.
   */
  public boolean contextFixDisabled;

  /**
   * Set before the injector call, so repeated or nested calls inject only once.
   */
  public boolean injected = false;

  public RequestTaxInvoiceFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Uses super.getContext() deliberately, since the overridden getContext calls this method
      // and would loop.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // With the flag off, a detached fragment gives null even if a wrapper is cached; with it on,
    // the old wrapper is still handed out.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement RequestTaxInvoiceFragmentInjector and this object to be a
    // RequestTaxInvoiceFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((RequestTaxInvoiceFragmentInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectRequestTaxInvoiceFragment(UnsafeCasts.<RequestTaxInvoiceFragment>unsafeCast(this));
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
    // A fresh wrapper around a cloned inflater is built on every call, so inflated views use the
    // same component as getContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // An existing wrapper must belong to the activity now attaching; for example, attaching to
    // activity A and then to activity B fails this state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
