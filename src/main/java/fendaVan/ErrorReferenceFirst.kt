/*
 * Error callback that logs each throwable it receives through Timber at error level.
 */
package fendaVan

import timber.log.Timber

class ErrorReferenceFirst(val receiver: Timber.Forest) : Function1<Throwable, Unit> {
	override fun invoke(throwable: Throwable) {
		receiver.e(throwable)
	}
}
