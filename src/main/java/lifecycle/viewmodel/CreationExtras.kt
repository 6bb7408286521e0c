package lifecycle.viewmodel

/**
 * A Map class for additional creation-time data that can be passed to the creation of
 * [ViewModels][ViewModel]
 *
 * You can use instances of [CreationExtras] as an argument in
 * [androidx.lifecycle.ViewModelProvider.Factory.create] to pass additional information used in [ViewModel] creation
 */
abstract class CreationExtras {
  /**
   * Backing map of this [CreationExtras].
   */
  internal val map: MutableMap<Key<*>, Any?> = mutableMapOf()

  /**
   * Key for the elements of [CreationExtras]
   */
  interface Key<T>

  /**
   * Returns a value stored in the [CreationExtras] with the given [key] or `null`
   *
   * @return an element associated with the [key].
   */
  abstract operator fun <T> get(key: Key<T>): T?

  object Empty : CreationExtras() {
    // Empty ignores its map and answers null for every key, so it acts as having no extras.
    override fun <T> get(key: Key<T>): T? = null
  }
}
