/*
 * Obtains the coroutine dispatcher from AppProvidersModule and throws if the module returns null.
 */
package app.di.modules;

public final class CoroutineDispatcherIOFactory {
  public static kotlinx.coroutines.CoroutineDispatcher provideCoroutineDispatcherIO(AppProvidersModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideCoroutineDispatcherIO());
  }
}
