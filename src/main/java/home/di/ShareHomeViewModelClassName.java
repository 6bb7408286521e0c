/*
 * Supplies the fully qualified class name of the shared home view model as a constant string.
 */
package home.di;

public final class ShareHomeViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.home.model.ShareHomeViewModel";
  }
}
