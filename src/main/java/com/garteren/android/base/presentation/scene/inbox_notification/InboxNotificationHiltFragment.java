/*
 * Prepares the inbox notification fragment for Hilt injection. A single context wrapper is created
 * on first attach or first getContext, and it is kept for the life of the instance. Injection then
 * runs once through the generated component. The inflater override makes inflated layouts use a
 * wrapper that refers to this fragment.
 */
package com.garteren.android.base.presentation.scene.inbox_notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inboxnotification.InboxNotificationInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class InboxNotificationHiltFragment extends BaseFragment {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
  public boolean injected = false;


  public InboxNotificationHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public Context getContext() {
    // A detached fragment has no context unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    // The wrapper is returned instead of the host context, so anything calling getContext receives
    // the component-aware context.
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // This flag is read once, from the same unwrapped context as the wrapper, and is never
      // refreshed afterwards.
      contextFixDisabled = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((InboxNotificationInjector) ((GeneratedComponentManager<?>) UnsafeCasts.unsafeCast(this)).generatedComponent()).injectInboxNotificationFragment((InboxNotificationFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    // In androidx, super.onAttach(Context) also calls onAttach(Activity) when the host is an
    // activity, so the two calls below usually find the work already done.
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
    // For an attach whose activity differs from the one inside the stored wrapper, this fails
    // instead of keeping a wrapper bound to a stale activity.
    Preconditions.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

}
