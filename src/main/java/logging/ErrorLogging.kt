package logging

import timber.log.Timber

/**
 * The app's log front over Timber: `ErrorLogging.e(t)`, `ErrorLogging::e` (or one of the handler
 * names below) as an Rx onError, `ErrorLogging.plant(tree)` at start.
 */
open class ErrorLogging {

    /** The logging calls; every name the callers use for "log this error" goes to Timber.e. */
    open class ErrorHandler {
        fun e(t: Throwable?) = Timber.e(t)
        fun e(message: String?, vararg args: Any?) = Timber.e(message, *args)
        fun e(t: Throwable?, message: String?, vararg args: Any?) = Timber.e(t, message, *args)
        fun w(t: Throwable?) = Timber.w(t)
        fun w(message: String?, vararg args: Any?) = Timber.w(message, *args)
        fun d(message: String?, vararg args: Any?) = Timber.d(message, *args)
        fun i(message: String?, vararg args: Any?) = Timber.i(message, *args)
        fun log(t: Throwable) = e(t)
        fun logError(t: Throwable) = e(t)
        fun takeLog(t: Throwable) = e(t)
        fun logAndTrack(t: Throwable) = e(t)
        fun logAndForward(t: Throwable) = e(t)
        fun handleException(t: Throwable) = e(t)
        fun handle(t: Throwable) = e(t)
    }

    /** A log destination (planted at start). */
    abstract class Tree : Timber.Tree()

    object Logger : ErrorHandler()

    companion object : ErrorHandler() {
        @JvmField
        val INSTANCE: ErrorHandler = this

        val errorHandler: ErrorHandler get() = this
        val handler: ErrorHandler get() = this
        val instance: ErrorHandler get() = this
        val logger: ErrorHandler get() = this
        val defaultErrorHandler: ErrorHandler get() = this
        val defaultHandler: ErrorHandler get() = this

        fun plant(tree: Timber.Tree) = Timber.plant(tree)
    }
}
