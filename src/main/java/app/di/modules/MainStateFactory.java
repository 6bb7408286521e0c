package app.di.modules;

import app.registration.MainState;

public final class MainStateFactory implements e30.a_2 {
  /**
   * Provides MainState; the result is not-null checked.
   */
  public static MainState provideMainState(AppProvidersModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideMainState());
  }
}
