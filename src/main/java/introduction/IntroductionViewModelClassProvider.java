/*
 * Supplies the introduction view model's fully qualified class name as a constant.
 */
package introduction;

public final class IntroductionViewModelClassProvider {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.introduction.IntroductionViewModel";
  }
}
