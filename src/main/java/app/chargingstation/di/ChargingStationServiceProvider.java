/*
 * Builds the charging station API service by asking the given module instance to create it from
 * the Retrofit client, then rejects a null result with Dagger's provides null check.
 */
package app.chargingstation.di;

import com.garteren.android.charging_station.data.api.ChargingStationService;

import retrofit2.Retrofit;


import dagger.internal.Preconditions;

/**
 * Provides a {@link ChargingStationService}.
 */
public final class ChargingStationServiceProvider {
  public static ChargingStationService provideChargingStationService(ChargingStationModule instance,
      Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideChargingStationService(retrofit));
  }
}
