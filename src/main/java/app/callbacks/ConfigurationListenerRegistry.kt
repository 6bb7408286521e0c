/*
 * Declares adding and removing listeners that receive a nullable Configuration value.
 */
package app.callbacks

import android.content.res.Configuration
import androidx.core.util.Consumer

interface ConfigurationListenerRegistry {
    fun addOnConfigurationChangedListener(listener: Consumer<Configuration?>)
    fun removeOnConfigurationChangedListener(listener: Consumer<Configuration?>)
}
