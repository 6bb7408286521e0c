/*
 * Returns the fully qualified GalneLioViewModel class name as a fixed string.
 */
package galnelio;

public final class GalneLioViewModelName {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioViewModel";
  }
}
