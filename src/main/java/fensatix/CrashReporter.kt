/*
 * Records objects that hit a throwable and can also report the throwable, but only after enable
 * has been called; until then handleThrowable does nothing. Marked objects are kept in a set
 * backed by a WeakHashMap, so recording an object does not keep it alive, and isObjectCrashing
 * checks that set.
 */
package fensatix

import android.os.Handler
import android.os.Looper
import instrument.CrashReport
import instrument.ExceptionProcessor
import thirdparty.glue.SdkSettings
import java.util.Collections
import java.util.WeakHashMap

internal object CrashReporter {
  private val crashedObjects = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())
  private var enabled = false

  @JvmStatic
  fun enable() {
    enabled = true
  }

  @JvmStatic
  fun isDebug(): Boolean = false

  /**
   * Marks [o] as crashing and, when automatic app event logging is on, reports [t].
   */
  @JvmStatic
  fun handleThrowable(t: Throwable?, o: Any) {
    if (!enabled) {
      return
    }
    crashedObjects.add(o)
    // Reporting happens only when automatic app event logging is on, but the object is marked
    // either way.
    if (SdkSettings.getAutoLogAppEventsEnabled()) {
      ExceptionProcessor.execute(t)
      CrashReport.Builder.build(t, CrashReport.Type.FensaTix).save()
    }

    scheduleCrashInDebug(t)
  }

  @JvmStatic
  fun isObjectCrashing(o: Any): Boolean = crashedObjects.contains(o)

  @JvmStatic
  fun scheduleCrashInDebug(t: Throwable?) {
    if (isDebug()) {
      Handler(Looper.getMainLooper()).post { throw RuntimeException(t) }
    }
  }
}
