/*
 * Sends only warning and error logs to Crashlytics as recorded exceptions; every other priority is
 * dropped, and the tag and message never reach the report.
 */
package app.logging2

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import hu.akarnokd.rxjava3.debug.RxJavaAssemblyException
import timber.log.Timber

class CrashReportingTree(val crashReporter: FirebaseCrashlytics) : Timber.Tree() {
    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        if (priority == Log.WARN || priority == Log.ERROR) {
            // Prefer the RxJava assembly trace when one is attached
            val throwable = RxJavaAssemblyException.find(t ?: Throwable()) ?: t ?: Throwable()
            crashReporter.recordException(throwable)
        }
    }
}
