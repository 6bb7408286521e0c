package app.smiley

/**
 * Logs each received error at error level on the given Timber tree.
 */
class ThrowableForwarderFour(private val handler: timber.log.Timber.Tree) : Function1<Throwable, Unit> {
  override fun invoke(error: Throwable) {
    handler.e(error)
  }
}
