/*
 * Gives a fragment Hilt field injection by wrapping its host context once and injecting once when
 * attached. Both onAttach overloads run initializeComponentContext before inject, so
 * SelfPickUpAddressComponent injects into the SelfPickUpAddressFragment subclass only after the
 * wrapper exists. Callers of getContext and inflated views receive contexts bound to this
 * fragment. Because componentContext and injected are never reset, an instance stays tied to the
 * activity of its first attach.
 */
package com.garteren.android.car_rental.presentation.scene.selfPickUpAddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.pickup.address.SelfPickUpAddressComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class SelfPickUpAddressFragmentBase extends BaseFragment {
  /**
   * Created from the host context on first need and cached; detaching does not clear it.
   */
  public ContextWrapper componentContext;

  /**
   * Only written when the wrapper is created, so it reads false until then.
   */
  public boolean contextFixDisabled;

  /**
   * Flag that limits injection to one run even though two attach callbacks both call inject.
   */
  public boolean injected = false;

  public SelfPickUpAddressFragmentBase(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // Returns null while detached unless the flag is on, in which case the wrapper saved from an
    // earlier attach is handed back.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Later calls return immediately, so the wrapper and the flag are computed once, from the same
    // host context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((SelfPickUpAddressComponent) UnsafeCasts.<GeneratedComponentManager>unsafeCast(this).generatedComponent()).injectSelfPickUpAddressFragment(UnsafeCasts.<SelfPickUpAddressFragment>unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // super.onAttach runs first so super.getContext() is set when the wrapper is built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Clones the inflater into a newly created fragment-bound context, one per call, so inflated
    // views get this fragment's context.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedContext = componentContext;
    // Throws IllegalStateException when a wrapper already exists for a different activity, e.g. a
    // retained instance reattached after recreation. With no wrapper yet, the check passes.
    Preconditions.checkState(wrappedContext == null || FragmentComponentManager.findActivity(wrappedContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
