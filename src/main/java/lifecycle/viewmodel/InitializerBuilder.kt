/*
 * Collects initializers per ViewModel class and builds a ViewModelFactory that picks them by exact
 * class match.
 */
package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KClass

class InitializerBuilder {
  private val initializers = mutableListOf<ViewModelInitializer<out ViewModel>>()

  fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: (CreationExtras) -> T) { // Adds a ViewModelInitializer for the class
    initializers.add(
      ViewModelInitializer(
        clazz.java,
        initializer
      )
    )
  }

  fun build(): ViewModelProvider.Factory {
    // Order is kept; for a class added twice, the factory runs both and returns the later result.
    return ViewModelFactory(*initializers.map { it }.toTypedArray())
  }
}
