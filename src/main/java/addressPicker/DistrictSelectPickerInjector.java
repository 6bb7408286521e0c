/*
 * Contract a component implements to fill a DistrictSelectPickerFragment's injected fields in one
 * call.
 */
package addressPicker;

import com.garteren.android.base.presentation.scene.addressSelectPicker.DistrictSelectPickerFragment;

public interface DistrictSelectPickerInjector {
  void injectDistrictSelectPickerFragment(DistrictSelectPickerFragment districtSelectPickerFragment);
}
