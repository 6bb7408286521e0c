/*
 * Creates Gson through NetworkModule from the date-time formatter and throws on null; the API
 * client and Retrofit factories consume it.
 */
package app.di.modules;

import com.google.gson.Gson;

import org.threeten.bp.format.DateTimeFormatter;

public final class GsonFactory {
  public static Gson provideGson(NetworkModule instance, DateTimeFormatter dateTimeFormatter) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideGson(dateTimeFormatter));
  }
}
