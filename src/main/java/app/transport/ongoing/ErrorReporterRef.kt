package app.transport.ongoing

import timber.log.Timber.Tree as a_3

/**
 * Delegates invocation straight to receiver::e for each reported Throwable.
 */
class ErrorReporterRef(
	private val receiver: a_3,
) : Function1<Throwable, Unit> by receiver::e
