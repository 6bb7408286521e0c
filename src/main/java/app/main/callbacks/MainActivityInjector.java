/*
 * Entry point whose single method fills the injected fields of a MainActivity.
 */
package app.main.callbacks;

import com.garteren.android.shared_ui.MainActivity;

public interface MainActivityInjector {
  void injectMainActivity(MainActivity instance);
}
