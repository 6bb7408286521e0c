/*
 * Static setter that stores the given UserPreferences in a LoginRequiredFragment's identityUtil
 * field.
 */
package com.garteren.android.base.common.application;

import app.util4.UserPreferences;

public final class IdentityUtilInjector {
  public static void injectIdentityUtil(LoginRequiredFragment instance, UserPreferences identityUtil) {
    instance.identityUtil = identityUtil;
  }
}
