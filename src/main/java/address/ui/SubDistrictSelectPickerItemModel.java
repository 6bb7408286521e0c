/*
 * Describes one selectable sub-district row of the address picker as an Epoxy model built on
 * SubDistrictItem. Callers set the sub-district, the language code, the selected and last-item
 * flags and a Relay of SubDistrictData through setters that each call onMutation before writing.
 * They then add the model to a controller, after which its state must not change. equals and
 * hashCode cover these five values, letting Epoxy's diffing notice a changed row, and the bind
 * hooks recheck the state against what it was at add time.
 */
package address.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.SubDistrictData;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class SubDistrictSelectPickerItemModel extends SubDistrictItem implements GeneratedModel<ViewBindingPreloader>, SubDistrictSelectPickerItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first, then the debug record that the bind hooks compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof SubDistrictSelectPickerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        SubDistrictItem other = (SubDistrictSelectPickerItemModel) obj;
        // The four plain values share one condition. The relay is compared last through its own
        // equals, so a new relay object counts as a change unless its equals matches the old one.
        if ((this.languageCode == null ? other.languageCode != null : !this.languageCode.equals(other.languageCode)) || (this.subDistrict == null ? other.subDistrict != null : !this.subDistrict.equals(other.subDistrict)) || showIndicator != other.showIndicator || hideDivider != other.hideDivider) {
            return false;
        } else {
            if (this.selectSubDistrictRelay == null ? other.selectSubDistrictRelay != null : !this.selectSubDistrictRelay.equals(other.selectSubDistrictRelay)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_sub_district_select_picker;
    }

    @Override
    public int hashCode() {
        // base hash folded through the fixed 31-multiplier chain
        int base = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31;
        // Example: base b with a null language code, sub-district and relay and both flags false
        // gives b * 923521. isSelected adds 961 and isLastItem adds 31, with int overflow
        // wrapping.
        int result2 = (((result + (this.subDistrict != null ? this.subDistrict.hashCode() : 0)) * 31 + (this.showIndicator ? 1 : 0)) * 31 + (this.hideDivider ? 1 : 0)) * 31;
        return result2 + (this.selectSubDistrictRelay != null ? this.selectSubDistrictRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("SubDistrictSelectPickerItemModel_{");
        sb.append("languageCode=");
        sb.append(this.languageCode);
        sb.append(", subDistrict=");
        sb.append(this.subDistrict);
        // Printed under the setter names, though the values come from showIndicator and
        // hideDivider.
        sb.append(", isSelected=");
        sb.append(this.showIndicator);
        sb.append(", isLastItem=");
        sb.append(this.hideDivider);
        sb.append(", selectSubDistrictRelay=");
        sb.append(this.selectSubDistrictRelay);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader viewBindingPreloader, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader viewBindingPreloader, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SubDistrictSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence[] moreIds) {
        // Forwards to the varargs id overload, which derives the model id from the given strings.
        return id(id, moreIds);
    }

    @Override
    public SubDistrictSelectPickerItemModel isLastItem(boolean isLastItem) {
        onMutation();
        // The last-item flag is stored as hideDivider; isSelected below stores into showIndicator.
        this.hideDivider = isLastItem;
        return this;
    }

    @Override
    public SubDistrictSelectPickerItemModel isSelected(boolean isSelected) {
        onMutation();
        this.showIndicator = isSelected;
        return this;
    }

    @Override
    public SubDistrictSelectPickerItemModel languageCode(String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public SubDistrictSelectPickerItemModel selectSubDistrictRelay(Relay<SubDistrictData> relay) {
        onMutation();
        this.selectSubDistrictRelay = relay;
        return this;
    }

    @Override
    public SubDistrictSelectPickerItemModel subDistrict(SubDistrictData subDistrict) {
        // As in every setter here, onMutation comes before the write so that a change to an
        // already added model can be caught.
        onMutation();
        this.subDistrict = subDistrict;
        return this;
    }

    @Override
    public SubDistrictSelectPickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public SubDistrictSelectPickerItemModel id(CharSequence id, CharSequence... moreIds) {
        super.id(id, moreIds);
        return this;
    }
}
