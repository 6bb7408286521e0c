/*
 * Supplies the fully qualified class name of the sub-district picker view model as a constant
 * string.
 */
package addressPicker;

public final class SubDistrictViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerViewModel";
  }
}
