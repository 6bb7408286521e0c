package app.di.modules;

import com.garteren.android.base.data.api.BaseService;

import retrofit2.Retrofit;

/**
 * Creates the BaseService API from the Retrofit instance built by EVmeRetrofitFactory.
 */
public final class EVmeBaseServiceFactory implements e30.a_2 {
  public static BaseService provideEVmeBaseService(NetworkModule instance, Retrofit retrofit) {
    return yz.b_2.checkNotNullFromProvides(instance.provideEVmeBaseService(retrofit));
  }
}
