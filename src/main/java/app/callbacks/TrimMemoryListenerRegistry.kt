package app.callbacks

import util.ValueReceiver

/**
 * Listeners receive a nullable trim level and must handle null.
 */
interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: ValueReceiver<Int?>)
    fun removeOnTrimMemoryListener(listener: ValueReceiver<Int?>)
}
