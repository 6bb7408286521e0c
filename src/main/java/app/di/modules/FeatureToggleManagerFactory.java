/*
 * Builds the FeatureToggleManager from the RemoteConfigAccessor and Gson through
 * AppProvidersModule.
 */
package app.di.modules;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.google.gson.Gson;

import app.analytics2.RemoteConfigAccessor;

public final class FeatureToggleManagerFactory {
  public static FeatureToggleManager provideFeatureToggleManager(AppProvidersModule instance,
      RemoteConfigAccessor firebaseRemoteConfigManager, Gson gson) {
    // The Dagger null check throws when the module returns null, so a missing manager fails when
    // it is provided, not when it is first used.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideFeatureToggleManager(firebaseRemoteConfigManager, gson));
  }
}
