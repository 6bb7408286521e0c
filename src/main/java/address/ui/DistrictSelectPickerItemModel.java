/*
 * Describes one selectable district row of the address picker as an Epoxy model built on
 * DistrictItem. Callers set the district, the language code, the selected and last-item flags and
 * a Relay of DistrictData, and every setter calls onMutation before it writes. equals and hashCode
 * cover all five values, so Epoxy rebinds a row when any of them changes. The bind hooks check
 * that nothing changed after the model was added.
 */
package address.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.DistrictData;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class DistrictSelectPickerItemModel extends DistrictItem implements GeneratedModel<ViewBindingPreloader>, DistrictSelectPickerItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        // The base add runs first, then the debug record of the model's state that the bind hooks
        // compare against.
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DistrictSelectPickerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        DistrictItem other = (DistrictSelectPickerItemModel) obj;
        // The first four values share one condition. The relay is compared last through its own
        // equals, so giving the model a different relay object counts as a change unless that
        // relay's equals says otherwise.
        if ((this.languageCode == null ? other.languageCode != null : !this.languageCode.equals(other.languageCode)) || (this.district == null ? other.district != null : !this.district.equals(other.district)) || showIndicator != other.showIndicator || hideDivider != other.hideDivider) {
            return false;
        } else {
            if (this.selectDistrictRelay == null ? other.selectDistrictRelay != null : !this.selectDistrictRelay.equals(other.selectDistrictRelay)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_district_select_picker;
    }

    @Override
    public int hashCode() {
        // base hash folded through the fixed 31-multiplier chain
        int base = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31;
        // Example: base b with a null language code, district and relay and both flags false gives
        // b * 923521 (b times 31 to the fourth). Selecting the row adds 961 and marking it last
        // adds 31, with int overflow wrapping.
        int result2 = (((result + (this.district != null ? this.district.hashCode() : 0)) * 31 + (this.showIndicator ? 1 : 0)) * 31 + (this.hideDivider ? 1 : 0)) * 31;
        return result2 + (this.selectDistrictRelay != null ? this.selectDistrictRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DistrictSelectPickerItemModel_{");
        sb.append("languageCode=");
        sb.append(this.languageCode);
        sb.append(", district=");
        sb.append(this.district);
        // The labels use the setter names isSelected and isLastItem, though the values come from
        // showIndicator and hideDivider.
        sb.append(", isSelected=");
        sb.append(this.showIndicator);
        sb.append(", isLastItem=");
        sb.append(this.hideDivider);
        sb.append(", selectDistrictRelay=");
        sb.append(this.selectDistrictRelay);
        sb.append("}");
        sb.append(super.toString());
        return sb.toString();
    }

    @Override
    public DistrictSelectPickerItemModel district(DistrictData district) {
        onMutation();
        this.district = district;
        return this;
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
    public DistrictSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence[] moreIds) {
        // Forwards to the varargs id overload, which derives the model id from the first id and
        // any extra ids.
        return id(id, moreIds);
    }

    @Override
    public DistrictSelectPickerItemModel isLastItem(boolean isLastItem) {
        onMutation();
        // The last-item flag is kept as hideDivider; isSelected below likewise stores into
        // showIndicator.
        this.hideDivider = isLastItem;
        return this;
    }

    @Override
    public DistrictSelectPickerItemModel isSelected(boolean isSelected) {
        onMutation();
        this.showIndicator = isSelected;
        return this;
    }

    @Override
    public DistrictSelectPickerItemModel languageCode(String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public DistrictSelectPickerItemModel selectDistrictRelay(Relay<DistrictData> relay) {
        onMutation();
        this.selectDistrictRelay = relay;
        return this;
    }

    @Override
    public DistrictSelectPickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public DistrictSelectPickerItemModel id(CharSequence id, CharSequence... moreIds) {
        super.id(id, moreIds);
        return this;
    }
}
