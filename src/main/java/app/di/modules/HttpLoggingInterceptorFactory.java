/*
 * Obtains OkHttp's logging interceptor from NetworkModule for the HTTP client factory, and throws
 * if it is null.
 */
package app.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory {
  public static HttpLoggingInterceptor provideInterceptor(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
