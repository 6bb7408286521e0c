/*
 * Base for a fragment that takes its context and injected fields from a generated component.
 * Attaching lazily wraps the host context in a ContextWrapper, which is cached for getContext. It
 * then injects members through VerifyKycFragmentComponent once, guarded by a flag. Layout
 * inflation clones the inflater into its own wrapper.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.kyc.nav.VerifyKycFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class VerifyKycHiltBase extends BaseFragment {
  public ContextWrapper componentContext;
  /**
   * Read from the base context when the wrapper is made; true lets getContext return the wrapper
   * even when no base context remains.
   */
  public boolean contextFixDisabled;
  
  public boolean injected = false;
  
  public VerifyKycHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public Context getContext() {
    // With no base context and the flag false, the result is null rather than a wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Both values come from the same base context, captured on the first call only.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  /**
   * Inject dependencies and properties
   */
  @Override
  public void inject() {
  	if (!injected) {
      // Flagged first so a reentrant or second onAttach call does not inject twice.
      injected = true;
      ((VerifyKycFragmentComponent) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectVerifyKycFragment(UnsafeCasts.<VerifyKycFragment>   unsafeCast(this));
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
    // A fresh wrapper per call, built from the inflater rather than the cached componentContext.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Compares against the wrapper from any earlier attach; a different activity makes the state
    // check throw.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
