package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsModalFactory implements e30.a_2 {
  /**
   * A null result from the module method is checked here.
   */
  public static NavOptions provideNavOptionsModal(NavOptionsModule instance) {
    return yz.b_2.checkNotNullFromProvides(instance.provideNavOptionsModal());
  }
}
