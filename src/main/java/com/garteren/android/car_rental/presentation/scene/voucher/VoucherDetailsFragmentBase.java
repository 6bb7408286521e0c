/*
 * Provides Hilt injection for a fragment through a cached context wrapper and a single inject step
 * run on attach. Both onAttach overloads create the wrapper first, then VoucherDetailsComponent
 * injects into the VoucherDetailsFragment subclass. getContext returns the wrapper, and
 * onGetLayoutInflater makes inflated views use a fragment-bound context. The componentContext and
 * injected fields are set once and kept, so an instance cannot attach to a second activity.
 */
package com.garteren.android.car_rental.presentation.scene.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.voucher.VoucherDetailsComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoucherDetailsFragmentBase extends BaseFragment {
  /**
   * Wrapped host context built on first demand; it outlives detach because nothing clears it.
   */
  public ContextWrapper componentContext;

  /**
   * Set only when the wrapper is created, so it is false until then.
   */
  public boolean contextFixDisabled;

  /**
   * Ensures injection runs once; it is set before the component call.
   */
  public boolean injected = false;

  public VoucherDetailsFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Detached with the flag off gives null. With the flag on, the wrapper created during an
    // earlier attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // The null check makes this run once; later calls from getContext or onAttach change nothing.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((VoucherDetailsComponent) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectVoucherDetailsFragment(UnsafeCasts.<VoucherDetailsFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach must run first so the host context exists for wrapping.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every call creates a new wrapper for the clone, so inflated views receive a context tied to
    // this fragment.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when a wrapper from a different activity already exists, such
    // as a retained instance reattached after recreation; the first attach has no wrapper and
    // passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
