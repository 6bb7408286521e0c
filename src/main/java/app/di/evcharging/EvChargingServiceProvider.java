package app.di.evcharging;

import com.garteren.android.ev_charging_station.data.api.ChargingService;

import inject.Provider;

import retrofit2.Retrofit;

import preconditions.Preconditions;

/**
 * Builds ChargingService from Retrofit through the module.
 */
@SuppressWarnings("all")
public final class EvChargingServiceProvider implements Provider {
  public static ChargingService provideEVChargingStationService(ChargingServiceModule module,
      Retrofit retrofit) {
    // If the module returns null, this throws right away rather than handing a null service to
    // callers.
    return Preconditions.checkNotNullFromProvides(module.provideEVChargingStationService(retrofit));
  }
}
