/*
 * Returns the NavOptions that NavOptionsModule provides for the modal case, and throws if it is
 * null.
 */
package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsModalFactory {
  public static NavOptions provideNavOptionsModal(NavOptionsModule instance) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideNavOptionsModal());
  }
}
