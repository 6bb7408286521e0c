/*
 * Declares the chainable setters for a province picker row: language code, province, a Relay of
 * ProvinceData, the selected and last-item flags and a string id.
 */
package address.ui;

import com.garteren.android.base.data.model.ProvinceData;
import com.jakewharton.rxrelay3.Relay;

public interface ProvinceSelectPickerItemModelBuilder {
    ProvinceSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence... moreIds);

    ProvinceSelectPickerItemModelBuilder isLastItem(boolean isLastItem);

    ProvinceSelectPickerItemModelBuilder isSelected(boolean isSelected);

    ProvinceSelectPickerItemModelBuilder languageCode(String languageCode);

    ProvinceSelectPickerItemModelBuilder province(ProvinceData province);

    ProvinceSelectPickerItemModelBuilder selectProvinceRelay(Relay<ProvinceData> relay);
}
