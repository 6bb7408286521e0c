/*
 * Supplies the fully qualified class name of the province picker view model as a constant string.
 */
package addressPicker;

public final class ProvinceViewModelClassName {
  public static String provide() {
    return "com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerViewModel";
  }
}
