/*
 * Dagger Factory for EventClock: create returns one shared factory, while get and eventClock build
 * a new clock on every call and pass it through Dagger's non-null check.
 */
package clock;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventClockFactory implements Factory<Clock> {
   public static EventClockFactory create() {
      return EventClockFactory.EventClockFactoryHolder.INSTANCE;
   }

   public static Clock eventClock() {
      return Preconditions.checkNotNullFromProvides(new EventClock());
   }

   @Override
   public Clock get() {
      return eventClock();
   }

   /**
    * Holder class whose INSTANCE is built when the holder is first touched, which create triggers.
    */
   public static final class EventClockFactoryHolder {
      public static final EventClockFactory INSTANCE = new EventClockFactory();
   }
}
