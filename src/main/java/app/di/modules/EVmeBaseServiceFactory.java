/*
 * Creates the BaseService from the given Retrofit instance through NetworkModule; a null result
 * raises NullPointerException.
 */
package app.di.modules;

import com.garteren.android.base.data.api.BaseService;

import retrofit2.Retrofit;

public final class EVmeBaseServiceFactory {
  public static BaseService provideEVmeBaseService(NetworkModule instance, Retrofit retrofit) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEVmeBaseService(retrofit));
  }
}
