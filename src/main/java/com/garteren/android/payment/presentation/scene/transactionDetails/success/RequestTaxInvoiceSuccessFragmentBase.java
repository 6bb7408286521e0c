/*
 * Gives the fragment a context wrapper tied to the dependency-injection component and injects the
 * fragment's members when it attaches. Both onAttach overloads follow the same order: build the
 * wrapper once, then inject once, so the wrapper exists before injection. From then on, getContext
 * and the layout inflater return wrapped contexts rather than the host's own. componentContext,
 * contextFixDisabled and injected are set once and are not cleared anywhere in this class.
 */
package com.garteren.android.payment.presentation.scene.transactionDetails.success;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import taxinvoice.RequestTaxInvoiceSuccessFragmentMembersInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

// Hilt injection base for RequestTaxInvoiceSuccessFragment.
public abstract class RequestTaxInvoiceSuccessFragmentBase extends BaseFragment {
  /**
   * Created on first use from the host context and never replaced; it lets onAttach(Activity)
   * detect an attach to a different activity.
   */
  public ContextWrapper componentContext;

  /**
   * Captured alongside componentContext; it stays false before that, so getContext returns null
   * for a fragment that has not been attached yet.
   */
  public boolean contextFixDisabled;

  /**
   * Set before calling the injector, so whichever attach callback runs second finds it true and
   * does nothing.
   */
  public boolean injected = false;

  public RequestTaxInvoiceSuccessFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Calls super.getContext() on purpose, since this class's getContext calls back into this
      // method and would loop.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // When the flag is off, a detached fragment yields null even if a wrapper was cached; when it
    // is on, the old wrapper is still returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    // Expects the component to implement RequestTaxInvoiceSuccessFragmentMembersInjector and this
    // object to be a RequestTaxInvoiceSuccessFragment, or the call below fails its cast.
    if (!injected) {
      injected = true;
      ((RequestTaxInvoiceSuccessFragmentMembersInjector) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectRequestTaxInvoiceSuccessFragment(UnsafeCasts.<RequestTaxInvoiceSuccessFragment>unsafeCast(this));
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
    // Clones the inflater around a new wrapper on every call, so inflated views resolve the same
    // component that getContext exposes.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // If a wrapper already exists, its activity must match the one attaching; for example,
    // attaching to activity A and then to activity B fails this state check.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
