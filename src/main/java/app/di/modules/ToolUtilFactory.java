package app.di.modules;

import app.util4.DeviceUtils;
import app.util4.PreferenceStore;

public final class ToolUtilFactory implements e30.a_2 {
  /**
   * Builds DeviceUtils over the preference store.
   */
  public static DeviceUtils provideToolUtil(AppProvidersModule instance,
      PreferenceStore preferenceStore) {
    return yz.b_2.checkNotNullFromProvides(instance.provideToolUtil(preferenceStore));
  }
}
