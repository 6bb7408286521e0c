package com.ixrevan.fingerprint.fingerprintingsignals

/**
 * One device signal the fingerprint collects, holding a value of type T.
 */
interface FingerprintSignal<T> {
    val value: T
}
