/*
 * Hooks a data-binding fragment base into a generated injection component. The host context is
 * wrapped the first time the fragment attaches, and the wrapper is kept for getContext. Injection
 * of the fragment runs once through FaqsDetailFragmentInjector. onGetLayoutInflater returns a
 * clone of the default inflater in a fresh wrapper, and onAttach(Activity) verifies that the
 * fragment stays with one activity.
 */
package com.garteren.android.base.presentation.scene.customerCare.faqs;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.ViewDataBinding;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import faq.FaqsDetailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class FAQsDetailHiltBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;
  /**
   * False by default, so getContext returns null with no base context until a wrapper has been
   * made with the fix disabled.
   */
  public boolean contextFixDisabled;
  
  public boolean injected = false;
  
  public FAQsDetailHiltBase(int contentLayoutId) {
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
      // Wraps whatever super.getContext returns at the first call; the wrapper is not refreshed.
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
      // Set first, so any second call to inject during or after injection does nothing.
      injected = true;
      ((FaqsDetailFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.<Object>   unsafeCast(this)).generatedComponent()).injectFAQsDetailFragment(UnsafeCasts.<FAQsDetailFragment>   unsafeCast(this));
    }
  }
  
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // Both onAttach overloads run this same pair; the null check and the flag keep repeated calls
    // from rebuilding the wrapper or reinjecting.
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
    // Only a cached wrapper from a different activity trips the check, which then throws.
    Preconditions.checkState(componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
