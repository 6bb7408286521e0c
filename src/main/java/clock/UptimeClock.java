/*
 * Reads milliseconds since boot, counting deep sleep and ignoring wall-clock changes.
 */
package clock;

import android.os.SystemClock;

public final class UptimeClock implements Clock {
   @Override
   public long getTime() {
      return SystemClock.elapsedRealtime();
   }
}
