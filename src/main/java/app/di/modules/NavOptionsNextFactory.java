/*
 * Returns the NavOptions that NavOptionsModule provides for the next case, and throws if it is
 * null.
 */
package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsNextFactory {
  public static NavOptions provideNavOptionsNext(NavOptionsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavOptionsNext());
  }
}
