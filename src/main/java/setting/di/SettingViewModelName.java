/*
 * Supplies the fully qualified class name of the settings view model.
 */
package setting.di;

public final class SettingViewModelName {
   public static String provide() {
      return "com.garteren.android.base.presentation.scene.setting.SettingViewModel";
   }
}
