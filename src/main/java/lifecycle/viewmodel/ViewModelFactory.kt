package lifecycle.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * [ViewModelProvider.Factory] implementation which uses
 * [ViewModelInitializer] to construct a [ViewModel] instance
 *
 * @param initializers a set of [ViewModelInitializer] to construct a [ViewModel] instance
 */
class ViewModelFactory(
  private vararg val initializers: ViewModelInitializer<*>
) : ViewModelProvider.Factory {
  override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
    var viewModel: T? = null
    // every matching initializer is invoked; the last result is used
    @Suppress("UNCHECKED_CAST")
    initializers.forEach {
      if (it.clazz == modelClass) {
        // as? gives null on a type mismatch, which also wipes out any earlier match.
        viewModel = it.initializer.invoke(extras) as? T
      }
    }
    // If no class matches, or the last match is not a T, creation fails with
    // IllegalArgumentException.
    return viewModel ?: throw IllegalArgumentException(
      "No initializer set for given class ${modelClass.name}"
    )
  }
}
