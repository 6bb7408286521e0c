package com.garteren.android.base.presentation.scene.inbox_notification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.inboxnotification.InboxNotificationDetailInjector;

import xz.c_2;
import xz.d_2;
import xz.e_2;

/**
 * Hilt base for the inbox notification detail screen; it wraps the context once and injects once.
 */
public abstract class InboxNotificationDetailHiltFragment extends BaseFragment {

  public ContextWrapper componentContext;
  public boolean contextFixDisabled;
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
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      // Kept for the fragment's lifetime; reattachment to the same activity reuses it.
      componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
      // Read once alongside the wrapper, so getContext behaviour after detach is fixed from the
      // first attach.
      contextFixDisabled = rz.a_2.isFragmentGetContextFixDisabled(super.getContext());
    }
  }

  @Override
  public void inject() {
    if (!injected) {
      // Guard set before injection; a second onAttach leaves the injected fields as they are.
      injected = true;
      ((InboxNotificationDetailInjector) ((c_2) e_2.unsafeCast(this)).generatedComponent()).injectInboxNotificationDetailFragment((InboxNotificationDetailFragment) e_2.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The context wrapper must exist before inject runs.
    initializeComponentContext();
    inject();
  }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see the fragment-scoped context.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Rejects attachment to a different activity than the one the wrapper was built from.
    d_2.checkState(
        this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
    );
    initializeComponentContext();
    inject();
  }

}
