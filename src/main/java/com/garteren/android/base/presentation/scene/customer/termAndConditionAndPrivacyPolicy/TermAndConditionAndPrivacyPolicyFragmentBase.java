/*
 * Builds a fragment base that wraps its context and inflater through FragmentComponentManager and
 * injects itself into its dependency component once attached. A cached context wrapper and an
 * injected flag are shared by getContext and both onAttach overloads. The wrapper is always built
 * before injection, and neither step repeats.
 */
package com.garteren.android.base.presentation.scene.customer.termAndConditionAndPrivacyPolicy;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import terms.TermsPrivacyFragmentInjector;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;
public abstract class TermAndConditionAndPrivacyPolicyFragmentBase extends BaseFragment {
  public ContextWrapper componentContext;

  public boolean getContextFixDisabled;

  /**
   * Starts false and becomes true on the first inject, before the component call, so neither a
   * repeat call nor a failed injection runs it again.
   */
  public boolean injected = false;

  public TermAndConditionAndPrivacyPolicyFragmentBase(@LayoutRes int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the get-context fix is disabled.
    if (super.getContext() == null && !getContextFixDisabled) {
      return null;
    }
    // Once componentContext is set, this does nothing, so after detach with the fix disabled the
    // wrapper from the earlier attach is returned.
    initializeComponentContext();
    return componentContext;
  }

  /**
   * Private, so only getContext and the attach callbacks can trigger creation; the wrapper and the
   * fix flag are both derived from the same super.getContext().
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
      // Casts this to GeneratedComponentManager to get its component and to
      // TermAndConditionAndPrivacyPolicyFragment as the target, so any other concrete type throws
      // ClassCastException.
      injected = true;
      ((TermsPrivacyFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectTermAndConditionAndPrivacyPolicyFragment((TermAndConditionAndPrivacyPolicyFragment) UnsafeCasts.unsafeCast(this));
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
    // An earlier wrapper must point at this activity. The first attach passes with a null wrapper,
    // while attaching to a different activity later throws IllegalStateException.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
