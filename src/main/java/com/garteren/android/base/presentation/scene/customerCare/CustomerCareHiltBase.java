/*
 * Base for a data-binding fragment whose context and members come from a generated component,
 * reached here as CustomerCareInjector. A component-aware ContextWrapper around the host context
 * is built on first attach and returned by getContext. Members are injected once through
 * injectCustomerCareFragment, and inflation uses the inflater cloned into its own wrapper. The
 * Activity form of onAttach rejects reuse with another activity.
 */
package com.garteren.android.base.presentation.scene.customerCare;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.customercare.CustomerCareInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class CustomerCareHiltBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;
  /**
   * Copied from the base context on first wrapping; when true, getContext keeps returning the
   * wrapper once the base context is gone.
   */
  public boolean contextFixDisabled;
  
  public boolean injected = false;
  
  public CustomerCareHiltBase(int contentLayoutId) {
    super(contentLayoutId);
  }
  
  @Override
  public Context getContext() {
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }
  
  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Only the first call, made while no wrapper exists, builds one; later calls keep it.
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
      // Precondition: this instance is a GeneratedComponentManager whose component is a
      // CustomerCareInjector.
      injected = true;
      ((CustomerCareInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectCustomerCareFragment(UnsafeCasts.<CustomerCareFragment>   unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Placed after super.onAttach, when the base context is available, and before inject.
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
    // Allowed when nothing is cached yet or when the cached wrapper's activity is the one being
    // attached.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
