/*
 * Returns the fully qualified MainActivityViewModel class name as a fixed string.
 */
package app.main.callbacks;

public final class MainActivityViewModelName {
  public static String provide() {
    return "com.garteren.android.shared_ui.MainActivityViewModel";
  }
}
