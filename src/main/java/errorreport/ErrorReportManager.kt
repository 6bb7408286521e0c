/*
 * Collects report files from the instrument report directory, keeps only those that validate,
 * sorts them and hands at most 1000 to ErrorReportSender in one batch; it can also save a single
 * report from a string. enable sends only when automatic logging of app events is on, and
 * sendErrorReports stops early when data processing is restricted.
 */
package errorreport

import common.ReportFileFilter
import common.SdkUtility
import instrument.ErrorReportSender
import org.json.JSONArray
import sdk.FacebookSdk
import sdk.ReportsSentCallback
import sorting.ReportComparator
import java.io.File

object ErrorReportManager {
    @JvmStatic
    fun enable() {
        if (FacebookSdk.autoLogAppEventsEnabled) {
            sendErrorReports()
        }
    }

    @JvmStatic
    fun listErrorReportFiles(): Array<File> {
        // With no report directory an empty array is returned, so sendErrorReports still calls
        // sendReports, with an empty array.
        val instrumentDir = ErrorReportSender.instrumentReportDir ?: return arrayOf()
        return instrumentDir.listFiles(ReportFileFilter(4))
    }

    @JvmStatic
    fun save(str: String?) {
        try {
            ErrorReport(str).save()
        } catch (e: Exception) {
            // Saving a report is best-effort; failures are ignored.
        }
    }

    @JvmStatic
    fun sendErrorReports() {
        if (SdkUtility.isDataProcessingRestricted) {
            return
        }
        val files = listErrorReportFiles()
        val validReports = ArrayList<ErrorReport>()
        for (file in files) {
            val errorReport = ErrorReport(file)
            if (errorReport.isValid()) {
                validReports.add(errorReport)
            }
        }
        validReports.sortWith(ReportComparator(7))
        // At most 1000 reports are sent at once.
        val reports = JSONArray()
        for (i in validReports.indices) {
            if (i >= 1000) {
                break
            }
            reports.put(validReports[i])
        }
        // The callback gets every valid report, including any beyond the first 1000 that were left
        // out of the array.
        ErrorReportSender.sendReports("error_reports", reports, ReportsSentCallback(validReports, 4))
    }
}
