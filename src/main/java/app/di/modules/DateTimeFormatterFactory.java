package app.di.modules;

import org.threeten.bp.format.DateTimeFormatter;

public final class DateTimeFormatterFactory implements e30.a_2 {
  /**
   * The formatter given here is the input to GsonFactory.
   */
  public static DateTimeFormatter provideDateTimeFormatter(AppProvidersModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideDateTimeFormatter());
  }
}
