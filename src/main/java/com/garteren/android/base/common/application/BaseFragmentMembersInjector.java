/*
 * Static setters that write a BaseFragment's scheduler and its three NavOptions providers (back,
 * modal, next) straight into its fields. Nothing is checked or copied, so a null argument is
 * stored as null. The order in which these setters are called does not matter, because each one
 * touches only its own field.
 */
package com.garteren.android.base.common.application;

import androidx.navigation.NavOptions;

import javax.inject.Provider;
import app.util4.Schedulers;

public final class BaseFragmentMembersInjector {
  public static void injectSchedulersFacade(BaseFragment instance,
      Schedulers schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }

  public static void injectNavOptionsBack(BaseFragment instance,
      Provider<NavOptions> navOptionsBack) {
    instance.navOptionsBack = navOptionsBack;
  }

  public static void injectNavOptionsModal(BaseFragment instance,
      Provider<NavOptions> navOptionsModal) {
    instance.navOptionsModal = navOptionsModal;
  }

  public static void injectNavOptionsNext(BaseFragment instance,
      Provider<NavOptions> navOptionsNext) {
    instance.navOptionsNext = navOptionsNext;
  }
}
