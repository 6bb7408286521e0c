/*
 * Builds the Retrofit instance from the OkHttpClient and Gson through NetworkModule and throws on
 * null; EVmeBaseServiceFactory turns it into the BaseService.
 */
package app.di.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class EVmeRetrofitFactory {
  public static Retrofit provideEVmeRetrofit(NetworkModule instance, OkHttpClient evmeOkHttpClient,
      Gson gson) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEVmeRetrofit(evmeOkHttpClient, gson));
  }
}
