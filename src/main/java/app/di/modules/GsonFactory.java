package app.di.modules;

import com.google.gson.Gson;

import org.threeten.bp.format.DateTimeFormatter;

public final class GsonFactory implements e30.a_2 {
  /**
   * Gson is built with the injected DateTimeFormatter.
   */
  public static Gson provideGson(NetworkModule instance, DateTimeFormatter dateTimeFormatter) {
    return yz.b_2.checkNotNullFromProvides(instance.provideGson(dateTimeFormatter));
  }
}
