/*
 * Dagger Factory for UptimeClock: create returns one shared factory, while get and uptimeClock
 * build a new clock on every call and pass it through Dagger's non-null check.
 */
package clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UptimeClockFactory implements Factory<Clock> {
   public static UptimeClockFactory create() {
      return UptimeClockFactory.UptimeClockFactoryHolder.INSTANCE;
   }

   public static Clock uptimeClock() {
      return Preconditions.checkNotNullFromProvides(new UptimeClock());
   }

   @Override
   public Clock get() {
      return uptimeClock();
   }

   /**
    * Holder class whose INSTANCE is built when the holder is first touched, which create triggers.
    */
   public static final class UptimeClockFactoryHolder {
      public static final UptimeClockFactory INSTANCE = new UptimeClockFactory();
   }
}
