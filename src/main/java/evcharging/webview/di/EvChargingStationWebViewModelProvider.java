/*
 * Exposes the EvChargingStationWebViewViewModel class name as a Provider<String>; get() delegates
 * to the static provide().
 */
package evcharging.webview.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvChargingStationWebViewModelProvider implements Provider<String> {
  public static String provide() {
    // checkNotNullFromProvides throws if the name were ever null, so callers can rely on getting a
    // non-null string.
    return Preconditions.checkNotNullFromProvides(EvChargingStationWebViewModelNameProvider.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
