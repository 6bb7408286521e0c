package app.di.modules;

import androidx.navigation.NavOptions;

public final class NavOptionsNextFactory implements e30.a_2 {
  public static NavOptions provideNavOptionsNext(NavOptionsModule instance) {
    // A null result from the module method is checked here.
    return yz.b_2.checkNotNullFromProvides(instance.provideNavOptionsNext());
  }
}
