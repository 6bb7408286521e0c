/*
 * Dagger Provider that builds an OrderService on each get(). It passes a Retrofit from its
 * provider to ChargingServiceModule.provideOrderService, and the static method rejects a null
 * result through checkNotNullFromProvides.
 */
package app.di.evcharging;

import com.garteren.android.ev_charging_station.data.api.OrderService;

import javax.inject.Provider;

import retrofit2.Retrofit;

import dagger.internal.Preconditions;

@SuppressWarnings("all")
public final class OrderServiceProvider implements Provider<OrderService> {
  private final ChargingServiceModule module;
  private final Provider<Retrofit> retrofitProvider;

  public OrderServiceProvider(ChargingServiceModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OrderService get() {
    // Each call pulls Retrofit anew from the provider instead of caching it in a field.
    return provideOrderService(module, retrofitProvider.get());
  }

  public static OrderService provideOrderService(ChargingServiceModule module, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(module.provideOrderService(retrofit));
  }
}
