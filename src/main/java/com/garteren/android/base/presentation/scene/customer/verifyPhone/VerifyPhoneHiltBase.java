/*
 * Gives a data-binding fragment base its component-backed context and one-time field injection.
 * Each onAttach overload wraps the host context if no wrapper is cached, then asks the generated
 * VerifyPhoneComponent to inject the fragment. getContext returns that cached wrapper, while
 * inflation uses a clone of the inflater in a new wrapper.
 */
package com.garteren.android.base.presentation.scene.customer.verifyPhone;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.verifyphone.VerifyPhoneComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class VerifyPhoneHiltBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  
  /**
   * Public and never cleared here, so injection happens once per instance unless it is reset from
   * outside.
   */
  public boolean injected = false;
  
  public VerifyPhoneHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public Context getContext() {
    // Example: with no base context and the flag false, getContext returns null; with the flag
    // true, it returns the earlier wrapper.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  /**
   * Private here, so only this class's getContext and onAttach overloads create the wrapper.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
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
      // The flag is raised before the component call, so a nested onAttach cannot inject again.
      injected = true;
      ((VerifyPhoneComponent) ((GeneratedComponentManager) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectVerifyPhoneFragment(UnsafeCasts.<VerifyPhoneFragment>   unsafeCast(this));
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
    // Not cached: each call wraps the inflater anew.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // The local copy holds the wrapper from before this attach, so a fragment moved to another
    // activity fails the check.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
