/*
 * Epoxy model for a profile row, inflated from item_profile and built on ProfileItem. Its setters
 * call onMutation before any write so a model added to a controller stays unchanged; labelText,
 * itemType and onClickProfileItem write fields directly while valueText and lastIndex go through
 * the base class setters. The bind hooks then check that state against what addTo recorded. Unlike
 * the blue card models, the id can be built from a key plus any number of extra parts.
 */
package app.bluecard2;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.common.model.ProfileLabel;
import com.pttplc.EVme.R;

import com.jakewharton.rxrelay3.Relay;

public final class ProfileItemModel extends ProfileItem implements GeneratedModel<ViewBindingPreloader>, ProfileItemModelBuilder {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile;
    }

    @Override
    public ProfileItemModel labelText(String labelText) {
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public ProfileItemModel valueText(String valueText) {
        onMutation();
        // Stored through the base setter, so equals, hashCode and toString read it back with
        // getValueText.
        super.setValueText(valueText);
        return this;
    }

    @Override
    public ProfileItemModel lastIndex(boolean lastIndex) {
        onMutation();
        // Same for the flag; hashCode folds it in as 1 for true, 0 for false.
        super.setLastIndex(lastIndex);
        return this;
    }

    @Override
    public ProfileItemModel itemType(ProfileLabel itemType) {
        onMutation();
        this.itemType = itemType;
        return this;
    }

    @Override
    public ProfileItemModel onClickProfileItem(Relay<ProfileLabel> onClickProfileItem) {
        onMutation();
        this.onClickProfileItem = onClickProfileItem;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public String toString() {
        return "ProfileItemModel_{labelText=" + this.labelText + ", valueText=" + getValueText() + ", lastIndex=" + getLastIndex() + ", itemType=" + this.itemType + ", onClickProfileItem=" + this.onClickProfileItem + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ProfileItemModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ProfileItemModel other = (ProfileItemModel) o;
        String str = this.labelText;
        if (str == null ? other.labelText != null : !str.equals(other.labelText)) {
            return false;
        }
        // Text is compared with String.equals, and null matches only null.
        if (getValueText() == null ? other.getValueText() != null : !getValueText().equals(other.getValueText())) {
            return false;
        }
        if (getLastIndex() != other.getLastIndex()) {
            return false;
        }
        ProfileLabel profileLabel = this.itemType;
        // ProfileLabel equality uses its own equals, and a null label matches only another null
        // label.
        if (profileLabel == null ? other.itemType != null : !profileLabel.equals(other.itemType)) {
            return false;
        }
        Relay<ProfileLabel> relay2 = this.onClickProfileItem;
        Relay<ProfileLabel> relay22 = other.onClickProfileItem;
        return relay2 == null ? relay22 == null : relay2.equals(relay22);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result2 = (((((result * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.labelText;
        int result3 = ((result2 + (str != null ? str.hashCode() : 0)) * 31) + (getValueText() != null ? getValueText().hashCode() : 0);
        // Continues the 31-based fold: lastIndex true adds 1 before two more multiplies by 31, so
        // two models differing only in that flag get hashes that differ by 961, even after int
        // wraparound.
        int result4 = ((((result3 * 31) + (getLastIndex() ? 1 : 0)) * 31) + (this.itemType != null ? this.itemType.hashCode() : 0)) * 31;
        Relay<ProfileLabel> relay2 = this.onClickProfileItem;
        return result4 + (relay2 != null ? relay2.hashCode() : 0);
    }

    @Override
    public ProfileItemModelBuilder setIdSequence(CharSequence setIdSequence, CharSequence... value) {
        // Forwards both the key and the extra parts, so the builder interface can set a composite
        // id.
        return id(setIdSequence, value);
    }

    @Override
    public ProfileItemModel id(long value) {
        super.id(value);
        return this;
    }

    /**
     * Epoxy derives one id from the first key and every extra part, so rows keyed by the same
     * parts get the same id.
     */
    public ProfileItemModel id(CharSequence value, CharSequence... others) {
        super.id(value, others);
        return this;
    }
}
