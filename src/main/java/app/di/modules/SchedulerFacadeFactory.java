/*
 * Returns the Schedulers helper from NetworkModule, which needs no inputs, and throws if the
 * helper is null.
 */
package app.di.modules;

import app.util4.Schedulers;

public final class SchedulerFacadeFactory {
  public static Schedulers provideSchedulerFacade(NetworkModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideSchedulerFacade());
  }
}
