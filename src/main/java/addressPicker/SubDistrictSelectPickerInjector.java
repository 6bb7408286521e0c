/*
 * Contract a component implements to populate all injected fields of a
 * SubDistrictSelectPickerFragment in one call.
 */
package addressPicker;

import com.garteren.android.base.presentation.scene.addressSelectPicker.SubDistrictSelectPickerFragment;

public interface SubDistrictSelectPickerInjector {
  void injectSubDistrictSelectPickerFragment(
      SubDistrictSelectPickerFragment subDistrictSelectPickerFragment);
}
