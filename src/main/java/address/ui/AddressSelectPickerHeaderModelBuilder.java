/*
 * Declares the fluent setters callers use to configure an address-picker header row; each returns
 * a builder so values can be chained in one expression before the model is added.
 */
package address.ui;

import com.garteren.android.base.data.model.DistrictData;
import com.garteren.android.base.data.model.ProvinceData;
import com.garteren.android.base.data.model.SubDistrictData;

public interface AddressSelectPickerHeaderModelBuilder {
    AddressSelectPickerHeaderModelBuilder district(DistrictData district);

    AddressSelectPickerHeaderModelBuilder setStringId(CharSequence id);

    AddressSelectPickerHeaderModelBuilder languageCode(String languageCode);

    AddressSelectPickerHeaderModelBuilder postalCode(String postalCode);

    AddressSelectPickerHeaderModelBuilder province(ProvinceData province);

    AddressSelectPickerHeaderModelBuilder stepNumber(int stepNumber);

    AddressSelectPickerHeaderModelBuilder subDistrict(SubDistrictData subDistrict);
}
