/*
 * Passes each received Throwable straight to the Timber tree's e.
 */
package app.transport.ongoing

import timber.log.Timber.Tree

class ErrorReporterRef2(
	private val receiver: Tree,
) : Function1<Throwable, Unit> by receiver::e
