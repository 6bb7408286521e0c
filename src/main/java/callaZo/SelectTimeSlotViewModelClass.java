/*
 * Returns a constant fully qualified class name for the time slot view model.
 */
package callaZo;

public final class SelectTimeSlotViewModelClass {
  public static String provide() {
    return "com.garteren.android.rental.presentation.scene.selectTimeSlot.SelectTimeSlotViewModel";
  }
}
