/*
 * Declares the chainable setters for a sub-district picker row: sub-district, language code, a
 * Relay of SubDistrictData, the selected and last-item flags and a string id; each returns a
 * builder.
 */
package address.ui;

import com.garteren.android.base.data.model.SubDistrictData;
import com.jakewharton.rxrelay3.Relay;

public interface SubDistrictSelectPickerItemModelBuilder {
    SubDistrictSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence... moreIds);

    SubDistrictSelectPickerItemModelBuilder isLastItem(boolean isLastItem);

    SubDistrictSelectPickerItemModelBuilder isSelected(boolean isSelected);

    SubDistrictSelectPickerItemModelBuilder languageCode(String languageCode);

    SubDistrictSelectPickerItemModelBuilder selectSubDistrictRelay(Relay<SubDistrictData> relay);

    SubDistrictSelectPickerItemModelBuilder subDistrict(SubDistrictData subDistrict);
}
