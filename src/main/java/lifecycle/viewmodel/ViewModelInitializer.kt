package lifecycle.viewmodel

import androidx.lifecycle.ViewModel

/**
 * [ViewModelInitializer] serves a ViewModel creation and also helps to specify an additional
 * information needed for the creation.
 *
 * @constructor constructs a [ViewModelInitializer] for the given [clazz]
 *
 * @property clazz a [Class] for which this [ViewModelInitializer] is used
 * @property initializer a lambda that takes a [CreationExtras] as an argument and returns a newly
 * created [T] instance.
 */
@Suppress("UNCHECKED_CAST")
class ViewModelInitializer<T : ViewModel>(
  val clazz: Class<T>,
  val initializer: (CreationExtras) -> T
)
