/*
 * Obtains MainState from AppProvidersModule and throws on null; both fragment members injectors
 * receive this value.
 */
package app.di.modules;

import app.registration.MainState;

public final class MainStateFactory {
  public static MainState provideMainState(AppProvidersModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideMainState());
  }
}
