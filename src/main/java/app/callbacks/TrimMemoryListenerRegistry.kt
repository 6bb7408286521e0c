/*
 * Declares adding and removing listeners that consume a nullable Int.
 */
package app.callbacks

import androidx.core.util.Consumer

interface TrimMemoryListenerRegistry {
    fun addOnTrimMemoryListener(listener: Consumer<Int?>)
    fun removeOnTrimMemoryListener(listener: Consumer<Int?>)
}
