/*
 * Handles Hilt setup for the map address fragment. initializeComponentContext lazily builds the
 * context wrapper that getContext returns, and inject hands the fragment to the generated
 * component once. Either onAttach overload runs both steps, in that order, so injection always
 * sees a prepared wrapper. Inflated layouts go through a clone of the inflater bound to a separate
 * wrapper.
 */
package com.garteren.android.base.presentation.scene.mapAddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.navigation.MapAddressFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MapAddressHiltFragment extends BaseFragment {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  /**
   * The flag makes inject idempotent: the first call flips it and every later call returns without
   * touching the component.
   */
  public boolean injected = false;


  public MapAddressHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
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

  /**
   * It is public and final, so subclasses can force the wrapper into existence but cannot change
   * how it is built.
   */
  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MapAddressFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectMapAddressFragment((MapAddressFragment) UnsafeCasts.unsafeCast(this));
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
        // Unlike componentContext, this wrapper is not cached, so each call to onGetLayoutInflater
        // makes a new one.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // This only compares against an already stored wrapper. The first attach always passes because
    // componentContext is still null.
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

}
