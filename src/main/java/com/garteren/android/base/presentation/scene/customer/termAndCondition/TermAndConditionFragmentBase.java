/*
 * Adds context wrapping and dependency injection on top of a data-binding fragment base. The
 * context wrapper is created lazily, once, and shared by getContext and both attach callbacks.
 * Injection runs after the wrapper exists and happens only once per instance. Layout inflation
 * gets its own wrapper built around the inflater.
 */
package com.garteren.android.base.presentation.scene.customer.termAndCondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.di.termandcondition.TermAndConditionComponent;

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * The binding, view model and fragment type parameters pass unchanged to BaseBindingFragment;
 * nothing here depends on them.
 */
public abstract class TermAndConditionFragmentBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  public boolean injected = false;

  public TermAndConditionFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Private, so subclasses reach the wrapper only through getContext or the attach callbacks. Only
   * the first call creates it and records the fix flag.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Marked before the component call, so repeat or nested calls return immediately, and an
      // injection that throws is not attempted again.
      injected = true;
      ((TermAndConditionComponent) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermAndConditionFragment((TermAndConditionFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A new wrapper is made around the inflater on every call rather than reusing
    // componentContext, so each returned clone is bound to its own wrapper.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Evaluated before initializeComponentContext. A null wrapper (first attach) passes, but one
    // built for activity A fails when attaching to activity B, throwing IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
