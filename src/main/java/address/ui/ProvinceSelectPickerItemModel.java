/*
 * Describes one selectable province row of the address picker as an Epoxy model built on
 * ProvinceItem. The setters, each calling onMutation before writing, fill in the language code,
 * the province, a Relay of ProvinceData and the selected and last-item flags. Once the model is
 * added to a controller those values must stay fixed, which the bind hooks check. equals and
 * hashCode cover all five values, so Epoxy's diffing rebinds a row when one of them differs.
 */
package address.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.ProvinceData;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class ProvinceSelectPickerItemModel extends ProvinceItem implements GeneratedModel<ViewBindingPreloader>, ProvinceSelectPickerItemModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first, then the debug record that the pre- and post-bind checks
        // compare against.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ProvinceSelectPickerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        ProvinceItem other = (ProvinceSelectPickerItemModel) obj;
        // Each null-safe match opens the next check, and any mismatch drops out to the final
        // return false. The flags are compared only once language code, province and relay all
        // match.
        if (this.languageCode != null ? this.languageCode.equals(other.languageCode) : other.languageCode == null) {
            if (this.province != null ? this.province.equals(other.province) : other.province == null) {
                if (this.selectProvinceRelay != null ? this.selectProvinceRelay.equals(other.selectProvinceRelay) : other.selectProvinceRelay == null) {
                    return showIndicator == other.showIndicator && hideDivider == other.hideDivider;
                }
            }
        }
        return false;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_province_select_picker;
    }

    @Override
    public int hashCode() {
        // base hash folded through the fixed 31-multiplier chain
        int base = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        int result = (base + (this.languageCode != null ? this.languageCode.hashCode() : 0)) * 31;
        int result2 = (result + (this.province != null ? this.province.hashCode() : 0)) * 31;
        // Here the relay is folded before the two flags, unlike the district rows. Example: base b
        // with a null language code, province and relay and both flags false gives b * 923521.
        // isSelected adds 31 and isLastItem adds 1, with int overflow wrapping.
        return ((result2 + (this.selectProvinceRelay != null ? this.selectProvinceRelay.hashCode() : 0)) * 31 + (showIndicator ? 1 : 0)) * 31 + (hideDivider ? 1 : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ProvinceSelectPickerItemModel_{");
        sb.append("languageCode=");
        sb.append(this.languageCode);
        sb.append(", province=");
        sb.append(this.province);
        // Field order matches hashCode: the relay is printed before the flags, which appear under
        // the setter names isSelected and isLastItem.
        sb.append(", selectProvinceRelay=");
        sb.append(this.selectProvinceRelay);
        sb.append(", isSelected=");
        sb.append(this.showIndicator);
        sb.append(", isLastItem=");
        sb.append(this.hideDivider);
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
    public ProvinceSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence[] moreIds) {
        // Forwards to the varargs id overload, which derives the model id from all the given
        // strings.
        return id(id, moreIds);
    }

    @Override
    public ProvinceSelectPickerItemModel isLastItem(boolean isLastItem) {
        onMutation();
        // The last-item flag is kept as hideDivider, and isSelected below stores into
        // showIndicator.
        this.hideDivider = isLastItem;
        return this;
    }

    @Override
    public ProvinceSelectPickerItemModel isSelected(boolean isSelected) {
        onMutation();
        this.showIndicator = isSelected;
        return this;
    }

    @Override
    public ProvinceSelectPickerItemModel languageCode(String languageCode) {
        onMutation();
        this.languageCode = languageCode;
        return this;
    }

    @Override
    public ProvinceSelectPickerItemModel province(ProvinceData province) {
        onMutation();
        this.province = province;
        return this;
    }

    @Override
    public ProvinceSelectPickerItemModel selectProvinceRelay(Relay<ProvinceData> relay) {
        onMutation();
        this.selectProvinceRelay = relay;
        return this;
    }

    @Override
    public ProvinceSelectPickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public ProvinceSelectPickerItemModel id(CharSequence id, CharSequence... moreIds) {
        super.id(id, moreIds);
        return this;
    }
}
