package app.di.modules;

import com.google.gson.Gson;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;

import app.util4.PreferenceStore;
import app.util4.UserPreferences;

public final class IdentityUtilFactory implements e30.a_2 {
  /**
   * Builds UserPreferences from the preference store, analytics, auth repository and Gson.
   */
  public static UserPreferences provideIdentityUtil(AppProvidersModule instance,
      PreferenceStore preferenceStore, AnalyticsTracker analyticsTracker,
      AuthRepository authRepository, Gson gson) {
    return yz.b_2.checkNotNullFromProvides(instance.provideIdentityUtil(preferenceStore, analyticsTracker, authRepository, gson));
  }
}
