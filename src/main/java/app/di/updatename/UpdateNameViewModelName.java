/*
 * Returns the update name view-model's fully qualified class name as a string.
 */
package app.di.updatename;

@SuppressWarnings("all")
public final class UpdateNameViewModelName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.profile.updateName.UpdateNameViewModel";
  }
}
