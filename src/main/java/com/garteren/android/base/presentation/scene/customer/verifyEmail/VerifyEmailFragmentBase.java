/*
 * Adds component-context wrapping and one-time dependency injection to a data-binding fragment
 * base. Both attach callbacks build the cached wrapper before injecting. getContext reuses that
 * wrapper, or returns null when detached unless the fix flag disabled that behaviour. Inflated
 * views get a separate wrapper created around the layout inflater.
 */
package com.garteren.android.base.presentation.scene.customer.verifyEmail;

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

import com.garteren.android.base.common.application.BaseBindingFragment;
import com.garteren.android.base.common.application.BaseViewModel;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.verifyEmail.VerifyEmailFragmentInjector;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
/**
 * The three type parameters are forwarded as-is to BaseBindingFragment; this class only adds
 * context wrapping and injection.
 */
public abstract class VerifyEmailFragmentBase<T extends ViewDataBinding, ViewModel extends BaseViewModel, Fragment extends androidx.fragment.app.Fragment> extends BaseBindingFragment<T, ViewModel, Fragment> {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  /**
   * Becomes true on the first inject call and stays true, so later calls, including the second
   * attach callback, skip injection.
   */
  public boolean injected = false;

  public VerifyEmailFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    // Example: after attach built wrapper W and the flag read true, a detached call passes the
    // check, initialization finds W already set, and W is returned.
    return componentContext;
  }

  public final void initializeComponentContext() {
    // Only the first call does work, reading the wrapper and the fix flag from the same host
    // context.
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Set before injecting, so an injection that throws is not retried. The cast to
      // VerifyEmailFragment throws ClassCastException for any other type.
      injected = true;
      ((VerifyEmailFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectVerifyEmailFragment((VerifyEmailFragment) UnsafeCasts.unsafeCast(this));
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
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    // Compared before initializeComponentContext. A first attach passes with a null wrapper, while
    // attaching to activity B after one was built for activity A throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
