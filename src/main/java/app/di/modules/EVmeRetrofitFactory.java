package app.di.modules;

import com.google.gson.Gson;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

/**
 * Builds Retrofit from the client made by EVmeHttpClientFactory and the Gson instance.
 */
public final class EVmeRetrofitFactory implements e30.a_2 {
  public static Retrofit provideEVmeRetrofit(NetworkModule instance, OkHttpClient evmeOkHttpClient,
      Gson gson) {
    return yz.b_2.checkNotNullFromProvides(instance.provideEVmeRetrofit(evmeOkHttpClient, gson));
  }
}
