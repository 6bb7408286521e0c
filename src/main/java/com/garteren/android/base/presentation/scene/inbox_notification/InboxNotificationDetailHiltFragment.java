/*
 * Connects the inbox notification detail fragment to Hilt. On attach it builds one context wrapper
 * around the host, then asks the generated component to inject the fragment. getContext returns
 * that wrapper, and onGetLayoutInflater clones the inflater onto a wrapper of its own. The shared
 * fields carry the state between these steps.
 */
package com.garteren.android.base.presentation.scene.inbox_notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inboxnotification.InboxNotificationDetailInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InboxNotificationDetailHiltFragment extends BaseFragment {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  /**
   * This flag guards inject, so the fragment is injected at most once per instance even though
   * both onAttach overloads call it.
   */
  public boolean injected = false;


  public InboxNotificationDetailHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    // This line is reached when a base context exists or the fix flag is set. The wrapper is built
    // here lazily if onAttach has not already built it.
    initializeComponentContext();
    return componentContext;
  }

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
      ((InboxNotificationDetailInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxNotificationDetailFragment((InboxNotificationDetailFragment) UnsafeCasts.unsafeCast(this));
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
        // cloneInContext gives an inflater bound to the wrapper, so views inflated for this
        // fragment get a context tied to it.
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
    // When the check above passes for a repeated attach, both calls below change nothing, because
    // the wrapper and the injected flag are already set.
    inject();
  }

}
