/*
 * Declares the chainable setters for a district picker row, including the selection and last-item
 * flags and a relay typed on DistrictData; each call returns a builder for further chaining.
 */
package address.ui;

import com.garteren.android.base.data.model.DistrictData;
import com.jakewharton.rxrelay3.Relay;

public interface DistrictSelectPickerItemModelBuilder {
    DistrictSelectPickerItemModelBuilder district(DistrictData district);

    DistrictSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence... moreIds);

    DistrictSelectPickerItemModelBuilder isLastItem(boolean isLastItem);

    DistrictSelectPickerItemModelBuilder isSelected(boolean isSelected);

    DistrictSelectPickerItemModelBuilder languageCode(String languageCode);

    DistrictSelectPickerItemModelBuilder selectDistrictRelay(Relay<DistrictData> relay);
}
