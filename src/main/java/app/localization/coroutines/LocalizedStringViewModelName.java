/*
 * Supplies the fully qualified LocalizedStringViewModel class name as a constant string.
 */
package app.localization.coroutines;

public final class LocalizedStringViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel";
  }
}
