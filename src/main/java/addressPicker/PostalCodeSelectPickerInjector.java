/*
 * Contract a component implements to populate all injected fields of a
 * PostalCodeSelectPickerFragment.
 */
package addressPicker;

import com.garteren.android.base.presentation.scene.addressSelectPicker.PostalCodeSelectPickerFragment;

public interface PostalCodeSelectPickerInjector {
  void injectPostalCodeSelectPickerFragment(
      PostalCodeSelectPickerFragment postalCodeSelectPickerFragment);
}
