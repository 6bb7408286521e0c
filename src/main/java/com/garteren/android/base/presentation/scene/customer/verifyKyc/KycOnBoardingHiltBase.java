/*
 * Supplies a fragment base whose context and members come from a generated injection component. On
 * attach, the host context is wrapped once in a component-aware ContextWrapper that getContext
 * then returns, and members are injected a single time. Inflated views get a separately wrapped
 * inflater.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.kyc.nav.KycOnBoardingFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class KycOnBoardingHiltBase extends BaseFragment {
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  
  /**
   * Set before the component call, so later onAttach calls skip injection.
   */
  public boolean injected = false;
  
  public KycOnBoardingHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public Context getContext() {
    // With no base context and the fix enabled, the result is null. With the fix disabled, the
    // wrapper cached at an earlier attach is returned instead.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Built only once, so later base-context changes never replace it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  
  /**
   * Inject dependencies and properties
   */
  @Override
  public void inject() {
  	if (!injected) {
      // This instance must implement GeneratedComponentManager yielding a
      // KycOnBoardingFragmentComponent, or the cast throws.
      injected = true;
      ((KycOnBoardingFragmentComponent) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectKycOnBoardingFragment(UnsafeCasts.<KycOnBoardingFragment>   unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Runs after super.onAttach so a base context exists to wrap.
    initializeComponentContext();
    inject();
  }
  
  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Passes if no wrapper exists yet or its activity is this one; reattaching to another activity
    // fails.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
