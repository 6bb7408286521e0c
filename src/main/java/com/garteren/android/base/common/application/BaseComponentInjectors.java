/*
 * Static setters that a generated injector uses to fill BaseController's next-navigation options
 * provider, device utilities and scheduler fields. Each one only assigns its argument, so a null
 * argument is stored as is.
 */
package com.garteren.android.base.common.application;

import androidx.navigation.NavOptions;

import javax.inject.Provider;
import app.util4.DeviceUtils;
import app.util4.Schedulers;

public final class BaseComponentInjectors {
  public static void injectNavOptionsNext(BaseController instance,
      Provider<NavOptions> navOptionsNext) {
    instance.navOptionsNext = navOptionsNext;
  }

  public static void injectToolUtil(BaseController instance, DeviceUtils toolUtil) {
    instance.deviceUtils = toolUtil;
  }

  public static void injectSchedulersFacade(BaseController instance,
      Schedulers schedulersFacade) {
    instance.schedulersFacade = schedulersFacade;
  }
}
