package fendaVan

import e80.a_2

class ErrorReferenceSecond(val receiver: a_2.a_3) : Function1<Throwable, Unit> {
	/**
	 * Forwards the throwable unchanged to the receiver's e.
	 */
	override fun invoke(throwable: Throwable) {
		receiver.e(throwable)
	}
}
