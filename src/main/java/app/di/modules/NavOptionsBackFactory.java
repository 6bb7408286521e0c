package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsBackFactory implements e30.a_2 {
  /**
   * Each call asks the module again; the module decides whether the options are shared.
   */
  public static NavOptions provideNavOptionsBack(NavOptionsModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideNavOptionsBack());
  }
}
