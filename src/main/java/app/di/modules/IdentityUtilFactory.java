/*
 * Builds UserPreferences through AppProvidersModule from the preference store, analytics tracker,
 * auth repository and Gson, and throws on null. ApiManagerFactory takes the result as its
 * identityUtil input.
 */
package app.di.modules;

import com.google.gson.Gson;

import app.analytics2.AnalyticsTracker;
import app.analytics2.AuthRepository;

import app.util4.PreferenceStore;
import app.util4.UserPreferences;

public final class IdentityUtilFactory {
  public static UserPreferences provideIdentityUtil(AppProvidersModule instance,
      PreferenceStore preferenceStore, AnalyticsTracker analyticsTracker,
      AuthRepository authRepository, Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideIdentityUtil(preferenceStore, analyticsTracker, authRepository, gson));
  }
}
