/*
 * Declares the entry point that fills a SettingFragment's injected fields.
 */
package setting.di;

import com.garteren.android.base.presentation.scene.setting.SettingFragment;

public interface SettingFragmentComponent {
   void injectSettingFragment(SettingFragment fragment);
}
