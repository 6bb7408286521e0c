package lifecycle.viewmodel

/**
 * [CreationExtras] implementation that allows adding new values and modifying existing values
 */
class MutableCreationExtras : CreationExtras {

  constructor(
    initialExtras: CreationExtras = Empty
  ) {
    // Copies the initial entries; later sets never change initialExtras.
    this.map += initialExtras.map
  }

  /**
   * Sets [t] for the given [k]
   */
  operator fun <T> set(k: Key<T>, t: T?) {
    // Setting a key again replaces its value; null is stored as an entry.
    map += k to t
  }

  override fun <T> get(key: Key<T>) = map[key] as T?
}
