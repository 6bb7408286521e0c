package app.di.modules;

import okhttp3.logging.HttpLoggingInterceptor;

public final class HttpLoggingInterceptorFactory implements e30.a_2 {
  /**
   * Provides the logging interceptor handed to EVmeHttpClientFactory.
   */
  public static HttpLoggingInterceptor provideInterceptor(NetworkModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideInterceptor());
  }
}
