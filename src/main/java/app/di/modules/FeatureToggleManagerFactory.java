package app.di.modules;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.google.gson.Gson;

import app.analytics2.RemoteConfigAccessor;

public final class FeatureToggleManagerFactory implements e30.a_2 {
  /**
   * Builds feature toggles from remote config, with Gson available to the module.
   */
  public static FeatureToggleManager provideFeatureToggleManager(AppProvidersModule instance,
      RemoteConfigAccessor firebaseRemoteConfigManager, Gson gson) {
    return yz.b_2.checkNotNullFromProvides(instance.provideFeatureToggleManager(firebaseRemoteConfigManager, gson));
  }
}
