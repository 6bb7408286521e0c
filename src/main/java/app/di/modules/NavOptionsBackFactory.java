/*
 * Returns the NavOptions that NavOptionsModule provides for the back case, and throws if it is
 * null.
 */
package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsBackFactory {
  public static NavOptions provideNavOptionsBack(NavOptionsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavOptionsBack());
  }
}
