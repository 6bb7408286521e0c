package app.callbacks

import androidx.core.util.Consumer as ValueReceiver

/**
 * Listeners receive a nullable trim level and must handle null.
 */
interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: ValueReceiver<Int?>)
    fun removeOnTrimMemoryListener(listener: ValueReceiver<Int?>)
}
