/*
 * Installs an uncaught exception handler that saves a report when d_2.isSDKRelatedException
 * accepts the throwable, then passes every exception on to the handler that was installed before
 * it. enable() may first send stored reports, and installs the handler only once; sendCrashReports
 * loads stored report files, keeps the valid ones, sorts them and sends at most five.
 */
package app.crashreport

import android.util.Log
import cm.m_2
import org.json.JSONArray
import tm.d0_2
import vm.a_2
import vm.b_2
import vm.d_2

class CrashReportHandler private constructor(
	private val defaultHandler: Thread.UncaughtExceptionHandler?
) : Thread.UncaughtExceptionHandler {

	override fun uncaughtException(t: Thread, e: Throwable) {
		if (d_2.isSDKRelatedException(e)) {
			a_2.execute(e)
			val report = b_2.a_2.build(e, b_2.c_2.CrashReport)
			report.save()
		}
		// Runs even when no report was saved, so the earlier handler still sees every crash; a
		// null value means none was set.
		defaultHandler?.uncaughtException(t, e)
	}

	companion object {

		private val TAG = CrashReportHandler::class.java.canonicalName
		private var instance: CrashReportHandler? = null

		fun sendCrashReports() {
			if (d0_2.isDataProcessingRestricted()) {
				return
			}

			val exceptionReportFiles = d_2.listExceptionReportFiles()
			val crashReports = exceptionReportFiles.map { b_2.a_2.load(it) }
				.filter { it.isValid() }.sortedWith(
					u.s1_2(6)
				)

			// At most five reports are sent at once
			val reports = JSONArray()
			for (i in 0 until Math.min(crashReports.size, 5)) {
				reports.put(crashReports[i])
			}

			d_2.sendReports(
				"crash_reports",
				reports,
				wm.b_2(crashReports, 1)
			)

		}

		@Synchronized
		fun enable() {
			if (m_2.getAutoLogAppEventsEnabled()) {
				sendCrashReports()
			}
			if (instance != null) {
				Log.w(TAG, "Already enabled!")
				return
			}

			val previousHandler = Thread.getDefaultUncaughtExceptionHandler()

			instance = CrashReportHandler(previousHandler)
			Thread.setDefaultUncaughtExceptionHandler(instance)

		}
	}
}
