/*
 * Provides a fragment base that resolves its context and inflated views through
 * FragmentComponentManager wrappers and injects the fragment into its dependency component while
 * attaching. Each attach callback creates the cached context wrapper and then injects. The guards
 * on the shared fields let both callbacks, and getContext, run in any order.
 */
package com.garteren.android.base.presentation.scene.customer.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
import app.customer.register.RegisterWithSocialFragmentInjector;

public abstract class RegisterWithSocialFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  /**
   * Flips to true on the first inject call and is never reset here, so later calls, including one
   * from the second onAttach overload, skip injection.
   */
  public boolean injected = false;

  public RegisterWithSocialFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    // Example: after attach built wrapper W and the fix flag read true, a detached call skips the
    // null return, finds W already set, and returns W.
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // The flag is read from the same host context as the wrapper, and only inside this
      // first-time branch.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((RegisterWithSocialFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterWithSocialFragment((RegisterWithSocialFragment) UnsafeCasts.unsafeCast(this));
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
    // A wrapper from an earlier attach must belong to this same activity. The first attach passes
    // because the wrapper is still null, while a later attach to a different activity throws
    // IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
