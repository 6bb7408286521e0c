/*
 * Describes one header row of the address picker as an Epoxy model whose state lives in the fields
 * of AddressStepItem. Callers chain the fluent setters, each of which calls onMutation before
 * writing, and then add the model to an EpoxyController, after which its state must stay fixed.
 * equals and hashCode cover step number, language code, province, district, sub-district and
 * postal code, so Epoxy's diffing can tell when the row needs rebinding. The pre- and post-bind
 * hooks check that none of these changed after the model was added.
 */
package address.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.DistrictData;
import com.garteren.android.base.data.model.ProvinceData;
import com.garteren.android.base.data.model.SubDistrictData;
import com.pttplc.EVme.R;
import unnamed.HashCombiner;

public final class AddressSelectPickerHeaderModel extends AddressStepItem implements GeneratedModel<ViewBindingPreloader>, AddressSelectPickerHeaderModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first; addWithDebugValidation then records the model's state at add
        // time for Epoxy's debug check, which the bind hooks later compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AddressSelectPickerHeaderModel)) {
            return false;
        }
        // super.equals covers the base model's own properties, such as its id, before the address
        // fields are compared; each field comparison below treats two nulls as equal.
        if (!super.equals(obj)) {
            return false;
        }
        AddressStepItem other = (AddressSelectPickerHeaderModel) obj;
        if (getStepNumber() != other.getStepNumber()) {
            return false;
        }
        String str = this.languageCode;
        if (str == null ? other.languageCode != null : !str.equals(other.languageCode)) {
            return false;
        }
        if (getProvince() == null ? other.getProvince() != null : !getProvince().equals(other.getProvince())) {
            return false;
        }
        if (getDistrict() == null ? other.getDistrict() != null : !getDistrict().equals(other.getDistrict())) {
            return false;
        }
        if (getSubDistrict() == null ? other.getSubDistrict() != null : !getSubDistrict().equals(other.getSubDistrict())) {
            return false;
        }
        return !(getPostalCode() == null ? other.getPostalCode() != null : !getPostalCode().equals(other.getPostalCode()));
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_address_select_picker_header;
    }

    @Override
    public int hashCode() {
        // base hash folded through the fixed 31-multiplier chain
        int base = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Fields are folded in the same order equals checks them, with 0 for any null. Example:
        // base b, step 2 and every reference null give (b + 2) multiplied by 31 five times, that
        // is (b + 2) * 28629151, with int overflow wrapping silently.
        int result = (getStepNumber() + base) * 31;
        String str = this.languageCode;
        return ((((result + (str != null ? str.hashCode() : 0)) * 31 + (getProvince() != null ? getProvince().hashCode() : 0))
                * 31 + (getDistrict() != null ? getDistrict().hashCode() : 0)) * 31
                + (getSubDistrict() != null ? getSubDistrict().hashCode() : 0)) * 31
                + (getPostalCode() != null ? getPostalCode().hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("AddressSelectPickerHeaderModel_{");
        sb.append("stepNumber=");
        sb.append(getStepNumber());
        sb.append(", languageCode=");
        sb.append(this.languageCode);
        sb.append(", province=");
        sb.append(getProvince());
        sb.append(", district=");
        sb.append(getDistrict());
        sb.append(", subDistrict=");
        sb.append(getSubDistrict());
        sb.append(", postalCode=");
        sb.append(getPostalCode());
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public AddressSelectPickerHeaderModel district(DistrictData district) {
        // onMutation comes before the write so Epoxy can reject a change to a model that is
        // already part of a built list; every setter below follows the same pattern.
        onMutation();
        super.setDistrict(district);
        return this;
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int position) {
        // Compares the current state with what was recorded at add time and reports any change
        // made while the view was being bound.
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public AddressSelectPickerHeaderModelBuilder setStringId(CharSequence id) {
        // Delegates to id(CharSequence), which turns the string into the model's id and returns
        // the concrete model as the builder.
        return id(id);
    }

    @Override
    public AddressSelectPickerHeaderModel languageCode(String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public AddressSelectPickerHeaderModel postalCode(String postalCode) {
        onMutation();
        super.setPostalCode(postalCode);
        return this;
    }

    @Override
    public AddressSelectPickerHeaderModel province(ProvinceData province) {
        onMutation();
        super.setProvince(province);
        return this;
    }

    @Override
    public AddressSelectPickerHeaderModel stepNumber(int stepNumber) {
        onMutation();
        super.setStepNumber(stepNumber);
        return this;
    }

    @Override
    public AddressSelectPickerHeaderModel subDistrict(SubDistrictData subDistrict) {
        onMutation();
        super.setSubDistrict(subDistrict);
        return this;
    }

    @Override
    public AddressSelectPickerHeaderModel id(long id) {
        // Only narrows the return type so that chained calls keep the concrete model type.
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public AddressSelectPickerHeaderModel id(CharSequence id) {
        super.id(id);
        return this;
    }
}
