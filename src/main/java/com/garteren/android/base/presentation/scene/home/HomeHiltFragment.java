/*
 * Wires the home fragment into Hilt by wrapping its host context. That wrapper is returned from
 * getContext, and layouts are inflated through an inflater cloned onto a wrapper. Injection
 * through the generated component runs at most once, guarded by the injected flag, because both
 * onAttach overloads try it after building the wrapper.
 */
package com.garteren.android.base.presentation.scene.home;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.home.callbacks.HomeFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class HomeHiltFragment extends BaseFragment {

  public ContextWrapper componentContext;
  /**
   * This stays false until initializeComponentContext runs, so a fragment that asks for its
   * context before its first attach gets null.
   */
  public boolean contextFixDisabled;
  public boolean injected = false;


  public HomeHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  /**
   * It is private here, so subclasses trigger it only through getContext and the onAttach
   * overrides.
   */
  private void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The cast chain needs the runtime object to implement GeneratedComponentManager and to be a
      // HomeFragment, otherwise it throws ClassCastException.
      injected = true;
      ((HomeFragmentInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectHomeFragment((HomeFragment) UnsafeCasts.unsafeCast(this));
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
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

}
