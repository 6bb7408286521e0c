/*
 * Injects the MoreBookingDetailFragment subclass through the MoreBookingDetailFragmentInjector
 * component after wrapping its host context. A single wrapper, created lazily and kept in
 * componentContext, is what getContext returns. Each onAttach overload checks or builds that
 * wrapper first and then calls the once-only inject.
 */
package com.garteren.android.car_rental.presentation.scene.moreBookingDetail;

import dagger.hilt.android.flags.FragmentGetContextFix;
import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;

import com.garteren.android.base.common.application.BaseFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.injection.moreBookingDetail.MoreBookingDetailFragmentInjector;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.UnsafeCasts;

public abstract class MoreBookingDetailBaseFragment extends BaseFragment {
  /**
   * Shared by getContext and both onAttach overloads. Once set it is not replaced, even if the
   * fragment is detached and attached again.
   */
  public ContextWrapper componentContext;

  public boolean injected = false;
  public boolean contextFixDisabled;

  public MoreBookingDetailBaseFragment(@LayoutRes int layoutRes) {
    super(layoutRes);
  }

  @Override
  public Context getContext() {
    // Stays null while detached unless the context fix is disabled.
    if (super.getContext() == null && !contextFixDisabled) {
      return null;
    }
    initializeComponentContext();
    return componentContext;
  }

  public final void initializeComponentContext() {
    if (componentContext == null) {
      componentContext =
          FragmentComponentManager.createContextWrapper(super.getContext(), /* fragment= */ this);
      // Queried only here, from the same host context that was just wrapped, so its value reflects
      // the first attach.
      contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
    }
  }
  @Override
  public void inject() {
    if (!injected) {
      injected = true;
      ((MoreBookingDetailFragmentInjector) ((GeneratedComponentManager) UnsafeCasts.unsafeCast(this)).generatedComponent())
          .injectMoreBookingDetailFragment((MoreBookingDetailFragment) UnsafeCasts.unsafeCast(this));
    }
  }

  @Override
  public void onAttach(@NonNull Context context) {
    super.onAttach(context);
    initializeComponentContext();
    // If the other overload already ran, both of these calls return at once because of their
    // guards.
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return layoutInflater.cloneInContext(
        FragmentComponentManager.createContextWrapper(layoutInflater, /* fragment= */ this));
  }

  @Override
  public void onAttach(@NonNull Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrappedActivity = componentContext;
    // With no stored wrapper the check passes. Otherwise the activity found by unwrapping
    // componentContext must be this same activity object, or IllegalStateException is thrown.
    Preconditions.checkState(
        wrappedActivity == null || activity == FragmentComponentManager.findActivity(wrappedActivity),
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initializeComponentContext();
    inject();
  }
}
