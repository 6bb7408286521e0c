/*
 * Dagger Provider that builds a ChargingService on each get(). It takes a Retrofit from its own
 * provider and passes it to ChargingServiceModule.provideEVChargingStationService. The static
 * method can also be called directly, and it rejects a null result through
 * checkNotNullFromProvides.
 */
package app.di.evcharging;

import com.garteren.android.ev_charging_station.data.api.ChargingService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class EvChargingServiceProvider implements Provider<ChargingService> {
  private final ChargingServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public EvChargingServiceProvider(ChargingServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ChargingService get() {
    // Retrofit is fetched here rather than in the constructor, so it is resolved only when a
    // service is requested.
    return provideEVChargingStationService(module, retrofitProvider.get());
  }

  public static ChargingService provideEVChargingStationService(ChargingServiceModule module,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideEVChargingStationService(retrofit));
  }
}
