/*
 * Generic binding-fragment base that routes its context and field injection through a generated
 * component. onAttach wraps the host context once and injects via VerifyPhoneCodeComponent.
 * getContext serves the cached wrapper, and onGetLayoutInflater hands out a cloned inflater bound
 * to a new wrapper. The Activity overload of onAttach checks that the instance is not moved to a
 * second activity.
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

import app.verifyphone.VerifyPhoneCodeComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * The type parameters are only forwarded to BaseBindingFragment; this class uses none of them
 * itself.
 */
public abstract class VerifyPhoneCodeHiltBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  
  public boolean injected = false;
  
  public VerifyPhoneCodeHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public Context getContext() {
    // A null base context returns null unless the disabled flag, set at wrapper creation, keeps
    // the old wrapper reachable.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Skipped once a wrapper exists, so both fields reflect the first attach.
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
      // The raw GeneratedComponentManager cast requires this object to provide a
      // VerifyPhoneCodeComponent.
      injected = true;
      ((VerifyPhoneCodeComponent) ((GeneratedComponentManager) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectVerifyPhoneCodeFragment(UnsafeCasts.<VerifyPhoneCodeFragment>   unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }
  
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper componentContext = this.componentContext;
    // Fails with a state error if a cached wrapper belongs to a different activity.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
