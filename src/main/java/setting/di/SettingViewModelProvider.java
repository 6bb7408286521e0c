/*
 * Dagger factory for the settings view-model name; get delegates to the static provide, which
 * throws on null.
 */
package setting.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingViewModelProvider implements Factory<String> {
   public String get() {
      return provide();
   }

   public static String provide() {
      return Preconditions.checkNotNullFromProvides(SettingViewModelName.provide());
   }
}
