/*
 * Builds DeviceUtils from the PreferenceStore through AppProvidersModule and throws on null;
 * AnalyticManagerFactory uses the result as its toolUtil input.
 */
package app.di.modules;

import app.util4.DeviceUtils;
import app.util4.PreferenceStore;

public final class ToolUtilFactory {
  public static DeviceUtils provideToolUtil(AppProvidersModule instance,
      PreferenceStore preferenceStore) {
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideToolUtil(preferenceStore));
  }
}
