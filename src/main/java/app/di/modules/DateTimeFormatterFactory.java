/*
 * Obtains the DateTimeFormatter from AppProvidersModule and throws on null; GsonFactory takes this
 * formatter as input.
 */
package app.di.modules;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimeFormatterFactory {
  public static DateTimeFormatter provideDateTimeFormatter(AppProvidersModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
