/*
 * Dagger-style provider that builds a FeatureToggleManager from a RemoteConfigAccessor and a Gson,
 * each drawn from its own provider.
 */
package com.garteren.android.base.data.model;

import com.google.gson.Gson;

import app.analytics2.RemoteConfigAccessor;
import javax.inject.Provider;

public final class FeatureToggleManager_Factory implements Provider<FeatureToggleManager> {
  private Provider<RemoteConfigAccessor> firebaseRemoteConfigManagerProvider;

  private Provider<Gson> gsonProvider;

  public FeatureToggleManager_Factory(
      Provider<RemoteConfigAccessor> firebaseRemoteConfigManagerProvider,
      Provider<Gson> gsonProvider) {
    this.firebaseRemoteConfigManagerProvider = firebaseRemoteConfigManagerProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public FeatureToggleManager get() {
    // Each get() pulls both dependencies and constructs a new manager; nothing is cached here, so
    // any scoping must come from whoever wraps this factory.
    return newInstance(firebaseRemoteConfigManagerProvider.get(), gsonProvider.get());
  }

  public static FeatureToggleManager newInstance(
      RemoteConfigAccessor firebaseRemoteConfigManager, Gson gson) {
    return new FeatureToggleManager(firebaseRemoteConfigManager, gson);
  }
}
