package app.di.modules;

import android.content.Context;

import app.interceptor.AuthInterceptor;
import app.interceptor.ErrorInterceptor;
import app.interceptor.HeaderInterceptor;
import app.interceptor.LanguageInterceptor;
import app.interceptor.RetryInterceptor;
import app.interceptor.TokenInterceptor;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

/**
 * Builds the shared OkHttpClient from nine collaborators, most of them interceptors.
 */
public final class EVmeHttpClientFactory {
  public static OkHttpClient provideEVmeHttpClient(NetworkModule instance, Context appContext,
      HttpLoggingInterceptor interceptor, app.cache.CacheInterceptor chuckerCollector,
      LanguageInterceptor languageInterceptor, TokenInterceptor tokenInterceptor,
      AuthInterceptor authInterceptor, RetryInterceptor retryInterceptor,
      ErrorInterceptor errorInterceptor, HeaderInterceptor headerInterceptor) {
    // Arguments are forwarded in the same order they are received, and the module receives them in
    // that order. Keep this call in step with the module method's parameters.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideEVmeHttpClient(appContext, interceptor, chuckerCollector, languageInterceptor, tokenInterceptor, authInterceptor, retryInterceptor, errorInterceptor, headerInterceptor));
  }
}
