/*
 * Dagger factory for CarRentalService that holds the module plus providers for Retrofit and
 * FeatureToggleManager. On each get() it resolves both dependencies and delegates construction to
 * the module. The static method lets callers build the service from concrete values without a
 * factory instance, and it rejects a null result from the module.
 */
package carRental;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.car_rental.data.api.CarRentalService;

import dagger.internal.Preconditions;
import retrofit2.Retrofit;

public final class CarRentalServiceProvider implements javax.inject.Provider<CarRentalService> {
  private final CarRentalModule module;

  private final javax.inject.Provider<Retrofit> retrofitProvider;

  private final javax.inject.Provider<FeatureToggleManager> featureToggleManagerProvider;

  public CarRentalServiceProvider(CarRentalModule module, javax.inject.Provider<Retrofit> retrofitProvider,
      javax.inject.Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public CarRentalService get() {
    // Both providers are called on every get(), so this factory itself caches nothing; whether
    // instances repeat depends on how those providers are scoped.
    return provideCarRentalService(module, retrofitProvider.get(), featureToggleManagerProvider.get());
  }

  public static CarRentalService provideCarRentalService(CarRentalModule instance,
      Retrofit retrofit, FeatureToggleManager featureToggleManager) {
    return Preconditions.checkNotNullFromProvides(instance.provideCarRentalService(retrofit, featureToggleManager));
  }
}
