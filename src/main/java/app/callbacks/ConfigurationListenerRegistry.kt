package app.callbacks

import android.content.res.Configuration
import androidx.core.util.Consumer as ValueReceiver

/**
 * Listeners receive a nullable Configuration and must handle null.
 */
interface ConfigurationListenerRegistry {
    fun addOnConfigurationChangedListener(listener: ValueReceiver<Configuration?>)
    fun removeOnConfigurationChangedListener(listener: ValueReceiver<Configuration?>)
}
