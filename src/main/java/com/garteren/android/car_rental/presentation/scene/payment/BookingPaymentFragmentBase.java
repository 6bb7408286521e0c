/*
 * Wires a fragment into Hilt dependency injection by wrapping its host context and injecting
 * fields once on attach. Both onAttach overloads call initializeComponentContext and then inject,
 * so the wrapper exists before BookingPaymentComponent injects into the BookingPaymentFragment
 * subclass. getContext and onGetLayoutInflater hand out wrapped contexts tied to this fragment.
 * The wrapper and injected flag are never cleared, which binds an instance to the first activity
 * it attaches to.
 */
package com.garteren.android.car_rental.presentation.scene.payment;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.payment.ui.BookingPaymentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class BookingPaymentFragmentBase extends BaseFragment {
  /**
   * Built lazily from the host context and cached for the fragment's lifetime; nothing resets it
   * on detach.
   */
  public ContextWrapper componentContext;

  /**
   * Read only when componentContext is first built, so it stays false before that.
   */
  public boolean contextFixDisabled;

  /**
   * Set before injecting so the two attach paths inject at most once.
   */
  public boolean injected = false;

  public BookingPaymentFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // While detached with the flag off, this returns null like a plain fragment. With the flag set
    // it falls through and returns the wrapper kept from an earlier attach.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // This guard makes repeated calls from getContext and both onAttach overloads no-ops after the
    // first.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((BookingPaymentComponent) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectBookingPaymentFragment(UnsafeCasts.<BookingPaymentFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The super call runs first so super.getContext() is non-null when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater in a fresh context tied to this fragment, so inflated views get
    // that context rather than the bare activity.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException if an existing wrapper belongs to another activity, e.g. an
    // instance retained across recreation. A first attach passes because the wrapper is still
    // null.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
