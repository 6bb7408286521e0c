/*
 * Describes one selectable postal-code row of the address picker as an Epoxy model built on
 * PostalCodeItem. Callers set the postal code string, the selected and last-item flags and a Relay
 * of String through setters that each call onMutation before writing, then add the model to a
 * controller. equals and hashCode cover those four values so Epoxy's diffing can spot a changed
 * row. The bind hooks check that the state still matches what it was when the model was added.
 */
package address.ui;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCombiner;

public final class PostalCodeSelectPickerItemModel extends PostalCodeItem implements GeneratedModel<ViewBindingPreloader>, PostalCodeSelectPickerItemModelBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PostalCodeSelectPickerItemModel)) {
            return false;
        }
        if (!super.equals(obj)) {
            return false;
        }
        PostalCodeItem other = (PostalCodeSelectPickerItemModel) obj;
        // Unlike the other picker rows there is no language code here; the postal code, both flags
        // and the relay are the whole comparison beyond super.equals.
        if ((this.postalCode == null ? other.postalCode != null : !this.postalCode.equals(other.postalCode)) || showIndicator != other.showIndicator || hideDivider != other.hideDivider) {
            return false;
        } else {
            if (this.selectPostalCodeRelay == null ? other.selectPostalCodeRelay != null : !this.selectPostalCodeRelay.equals(other.selectPostalCodeRelay)) {
                return false;
            }
            return true;
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_postal_code_select_picker;
    }

    @Override
    public int hashCode() {
        // base hash folded through the fixed 31-multiplier chain
        int base = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Example: base b with a null postal code and relay and both flags false gives b * 29791
        // (b times 31 cubed). isSelected adds 961 and isLastItem adds 31, with int overflow
        // wrapping.
        int result = (((base + (this.postalCode != null ? this.postalCode.hashCode() : 0)) * 31 + (this.showIndicator ? 1 : 0)) * 31 + (this.hideDivider ? 1 : 0)) * 31;
        return result + (this.selectPostalCodeRelay != null ? this.selectPostalCodeRelay.hashCode() : 0);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("PostalCodeSelectPickerItemModel_{");
        sb.append("postalCode=");
        sb.append(this.postalCode);
        sb.append(", isSelected=");
        sb.append(this.showIndicator);
        sb.append(", isLastItem=");
        sb.append(this.hideDivider);
        sb.append(", selectPostalCodeRelay=");
        sb.append(this.selectPostalCodeRelay);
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
    public PostalCodeSelectPickerItemModelBuilder setStringIds(CharSequence id, CharSequence[] moreIds) {
        // Forwards to the varargs id overload so the returned builder is the concrete model.
        return id(id, moreIds);
    }

    @Override
    public PostalCodeSelectPickerItemModel isLastItem(boolean isLastItem) {
        onMutation();
        // The last-item flag is stored as hideDivider and the selected flag below as
        // showIndicator; toString prints them under the setter names.
        this.hideDivider = isLastItem;
        return this;
    }

    @Override
    public PostalCodeSelectPickerItemModel isSelected(boolean isSelected) {
        onMutation();
        this.showIndicator = isSelected;
        return this;
    }

    @Override
    public PostalCodeSelectPickerItemModel postalCode(String postalCode) {
        onMutation();
        this.postalCode = postalCode;
        return this;
    }

    @Override
    public PostalCodeSelectPickerItemModel selectPostalCodeRelay(Relay<String> relay) {
        // A different relay object makes the model unequal to its previous copy unless the relay's
        // equals treats the two as the same.
        onMutation();
        this.selectPostalCodeRelay = relay;
        return this;
    }

    @Override
    public PostalCodeSelectPickerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader viewBindingPreloader) {
        super.unbind(viewBindingPreloader);
    }

    public PostalCodeSelectPickerItemModel id(CharSequence id, CharSequence... moreIds) {
        super.id(id, moreIds);
        return this;
    }
}
