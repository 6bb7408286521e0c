/*
 * Injects a fragment through Hilt after wrapping its host context in a fragment-bound wrapper.
 * Each attach callback runs initializeComponentContext and then inject, which calls
 * VoucherInputComponent to inject the VoucherInputFragment subclass. getContext and
 * onGetLayoutInflater supply fragment-bound contexts to code and to inflated views. Since the
 * wrapper and injected flag are never reset, the instance is tied to the activity it first
 * attached to.
 */
package com.garteren.android.car_rental.presentation.scene.voucher;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.voucher.VoucherInputComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VoucherInputFragmentBase extends BaseFragment {
  /**
   * Cached wrapper around the host context, made on first use and kept after detach.
   */
  public ContextWrapper componentContext;

  /**
   * Read when the wrapper is first made; it remains false before that moment.
   */
  public boolean contextFixDisabled;

  /**
   * Marked before injecting, so the second onAttach path and any repeat call skip injection.
   */
  public boolean injected = false;

  public VoucherInputFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // When detached and the flag is off, null is returned. If the flag is on, the wrapper kept
    // from a prior attach is returned.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // After the first call this does nothing, so the wrapper and flag both come from the same host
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
      ((VoucherInputComponent) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectVoucherInputFragment(UnsafeCasts.<VoucherInputFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // Running super first attaches the host so super.getContext() is available for the wrapper.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh fragment-bound wrapper is made per call; views inflated by the clone get this
    // fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if the stored wrapper belongs to another activity, e.g. a
    // retained instance reattached after recreation; a first attach passes because no wrapper
    // exists.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
