package com.ixrevan.fingerprint.tools

import com.ixrevan.fingerprint.fingerprintingsignals.FingerprintSignal

/**
 * Uses the factory lambda to create an instance of the given signal type [T].
 */
object SignalFactory {
    /**
     * Only invokes the lambda; any exception it throws reaches the caller unchanged.
     */
    fun <T : FingerprintSignal<*>> create(signalFactory: () -> T): T {
        return signalFactory()
    }

}
