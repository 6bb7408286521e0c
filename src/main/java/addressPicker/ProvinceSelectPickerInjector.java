/*
 * Contract a component implements to populate all injected fields of a
 * ProvinceSelectPickerFragment.
 */
package addressPicker;

import com.garteren.android.base.presentation.scene.addressSelectPicker.ProvinceSelectPickerFragment;

public interface ProvinceSelectPickerInjector {
  void injectProvinceSelectPickerFragment(ProvinceSelectPickerFragment provinceSelectPickerFragment);
}
