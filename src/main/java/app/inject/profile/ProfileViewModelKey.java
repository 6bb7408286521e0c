/*
 * Supplies the fully qualified class name of the profile view model as a fixed string.
 */
package app.inject.profile;

public final class ProfileViewModelKey {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.profile.ProfileViewModel";
  }
}
