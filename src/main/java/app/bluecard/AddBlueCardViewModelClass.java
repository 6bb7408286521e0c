/*
 * Supplies the fully qualified class name of the blue-card view model.
 */
package app.bluecard;

public final class AddBlueCardViewModelClass {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardViewModel";
  }
}
