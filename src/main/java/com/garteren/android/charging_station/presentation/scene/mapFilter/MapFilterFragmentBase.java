/*
 * Gives a Hilt fragment a component-aware context and injects its members when it attaches. Both
 * onAttach overloads build a single context wrapper around the host context and then pass the
 * fragment to MapFilterFragmentComponent. getContext and the layout inflater hand that wrapper on
 * to callers and views.
 */
package com.garteren.android.charging_station.presentation.scene.mapFilter;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.mapfilter.MapFilterFragmentComponent;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MapFilterFragmentBase extends BaseFragment {
  public boolean injected = false;

  public final void initializeComponentContext() {
    // The wrapper is built only while null, so the first one is kept for every later call,
    // including after a detach.
    if (componentContext == null) {
      componentContext = FragmentComponentManager
          .createContextWrapper(super.getContext(), this);
      fragmentContextFixDisabled = FragmentGetContextFix
          .isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  public MapFilterFragmentBase(int contentLayoutId) { super(contentLayoutId); }
  @Override
  public Context getContext() {
    // Before the first attach, fragmentContextFixDisabled is still false, so a missing host
    // context returns null instead of a wrapper around null.
    if (super.getContext() == null && !fragmentContextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  @Override
  public void inject() {
    if (!injected) {
      // The flag is set before the injector call, so when both onAttach overloads fire for one
      // attach, the second skips injection.
      injected = true;
      ((MapFilterFragmentComponent)((GeneratedComponentManager)UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectMapFilterFragment(((MapFilterFragment)UnsafeCasts.unsafeCast(this)));
    }
  }

  @Override
  public void onAttach(Context context) {
    // The superclass attach runs first so that super.getContext() is set when the wrapper is
    // built.
    super.onAttach(context);
    initializeComponentContext();
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater is cloned so that it inflates with the component context wrapper.
    LayoutInflater defaultInflater = super.onGetLayoutInflater(savedInstanceState);
    return defaultInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(defaultInflater, this));
  }

  @SuppressWarnings("deprecation")
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = componentContext;
    // Reattaching to a different activity fails here, because the kept wrapper would still resolve
    // to the first activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }

  // Set lazily by initializeComponentContext(), which getContext() may call before onAttach().
  public ContextWrapper componentContext;
  public boolean fragmentContextFixDisabled;
}
