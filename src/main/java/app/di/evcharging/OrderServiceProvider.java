package app.di.evcharging;

import com.garteren.android.ev_charging_station.data.api.OrderService;

import inject.Provider;

import retrofit2.Retrofit;

import preconditions.Preconditions;

/**
 * Builds OrderService from Retrofit through the module.
 */
@SuppressWarnings("all")
public final class OrderServiceProvider implements Provider {
  public static OrderService provideOrderService(ChargingServiceModule module, Retrofit retrofit) {
    // If the module returns null, this throws right away instead of injecting null.
    return Preconditions.checkNotNullFromProvides(module.provideOrderService(retrofit));
  }
}
