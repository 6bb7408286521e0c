/*
 * Reads wall-clock time as milliseconds since the Unix epoch via System.currentTimeMillis.
 */
package clock;

public final class EventClock implements Clock {
   @Override
   public long getTime() {
      return System.currentTimeMillis();
   }
}
