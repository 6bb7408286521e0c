/*
 * Gives its subclass a fragment base that wraps its context and layout inflater through
 * FragmentComponentManager and injects itself into its dependency component during attach. Shared
 * fields record whether the wrapper exists and whether injection has happened, so both onAttach
 * overloads can run without repeating work.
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
import app.customer.register.RegisterFragmentInjector;

public abstract class RegisterFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  /**
   * Read once, from the same host context the wrapper is built from; when true, getContext keeps
   * returning the wrapper after detach.
   */
  public boolean getContextFixDisabled;

  public boolean injected = false;

  public RegisterFragmentBase(@LayoutRes int contentLayoutId) {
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

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      getContextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    // Injection casts this to GeneratedComponentManager to reach its component and to
    // RegisterFragment for the target, so an instance of any other type throws ClassCastException.
    if (!injected) {
      injected = true;
      ((RegisterFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectRegisterFragment((RegisterFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @CallSuper
  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // Wrapper first, then injection. Both are guarded, so if super.onAttach already reached
    // onAttach(Activity), these two calls do nothing.
    initializeComponentContext();
    inject();
  }

  @CallSuper
  @NonNull
  @Override
  public LayoutInflater onGetLayoutInflater(@Nullable final Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Builds a fresh wrapper around the inflater on every call instead of reusing
    // componentContext, and returns a clone bound to it.
    return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = componentContext;
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
