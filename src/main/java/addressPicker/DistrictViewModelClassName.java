/*
 * Supplies the fully qualified class name of the district picker view model as a constant string.
 */
package addressPicker;

public final class DistrictViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerViewModel";
  }
}
