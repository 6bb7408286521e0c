/*
 * Supplies RentalService instances by delegating to RentalServiceModule. Each get() pulls a
 * Retrofit and a FeatureToggleManager from their providers, asks the module to build the service
 * from them, and rejects a null result.
 */
package rental.di;

import com.garteren.android.base.data.model.FeatureToggleManager;
import com.garteren.android.rental.data.api.RentalService;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class CarRentalServiceProvider implements Provider<RentalService> {
  private final RentalServiceModule module;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<FeatureToggleManager> featureToggleManagerProvider;

  public CarRentalServiceProvider(RentalServiceModule module, Provider<Retrofit> retrofitProvider,
      Provider<FeatureToggleManager> featureToggleManagerProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
    this.featureToggleManagerProvider = featureToggleManagerProvider;
  }

  @Override
  public RentalService get() {
    // Nothing is cached here: every get() asks the module again, so repeated calls may produce
    // separate services.
    return provideCarRentalService(module, retrofitProvider.get(), featureToggleManagerProvider.get());
  }

  public static RentalService provideCarRentalService(RentalServiceModule instance,
      Retrofit retrofit, FeatureToggleManager featureToggleManager) {
    // checkNotNullFromProvides throws NullPointerException if the module returns null, so callers
    // never receive null.
    return Preconditions.checkNotNullFromProvides(instance.provideCarRentalService(retrofit, featureToggleManager));
  }
}
