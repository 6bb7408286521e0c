/*
 * Assembles the OkHttpClient through NetworkModule from the application context, the logging and
 * cache interceptors, and the language, header, error, retry, network and auth interceptors.
 * EVmeRetrofitFactory takes the resulting client as its input.
 */
package app.di.modules;

import android.content.Context;

import interceptor.AuthInterceptor;
import interceptor.ErrorInterceptor;
import interceptor.HeaderInterceptor;
import interceptor.LanguageInterceptor;
import interceptor.NetworkInterceptor;
import interceptor.RetryInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

public final class EVmeHttpClientFactory {
  public static OkHttpClient provideEVmeHttpClient(NetworkModule instance, Context appContext,
      HttpLoggingInterceptor interceptor, app.cache.CacheInterceptor chuckerCollector,
      LanguageInterceptor languageInterceptor, NetworkInterceptor networkInterceptor,
      AuthInterceptor authInterceptor, RetryInterceptor retryInterceptor,
      ErrorInterceptor errorInterceptor, HeaderInterceptor headerInterceptor) {
    // The arguments follow the module method's order, not this method's parameter list. Each
    // interceptor has its own type, so a wrongly ordered call would not compile.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEVmeHttpClient(appContext, interceptor, chuckerCollector, languageInterceptor, headerInterceptor, errorInterceptor, retryInterceptor, networkInterceptor, authInterceptor));
  }
}
