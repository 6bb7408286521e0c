package app.di.modules;

import app.util4.Schedulers;

public final class SchedulerFacadeFactory implements e30.a_2 {
  /**
   * Provides the Schedulers value; the result is not-null checked.
   */
  public static Schedulers provideSchedulerFacade(NetworkModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideSchedulerFacade());
  }
}
