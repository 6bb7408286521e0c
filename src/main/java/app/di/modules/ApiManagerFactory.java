/*
 * Builds the ApiClient through NetworkModule from the context, user preferences, the cache, auth
 * and header interceptors, and Gson, and rejects a null result.
 */
package app.di.modules;

import android.content.Context;

import interceptor.AuthInterceptor;
import interceptor.HeaderInterceptor;

import app.network.ApiClient;

import app.util4.UserPreferences;

import com.google.gson.Gson;

public final class ApiManagerFactory {
  public static ApiClient provideApiManager(NetworkModule instance, Context appContext,
      UserPreferences identityUtil, app.cache.CacheInterceptor chuckerCollector, HeaderInterceptor headerInterceptor,
      AuthInterceptor customInterceptor, Gson gson) {
    // The auth interceptor is passed before the header interceptor, following the module method's
    // order rather than this method's parameters.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideApiManager(appContext, identityUtil, chuckerCollector, customInterceptor, headerInterceptor, gson));
  }
}
