/*
 * Epoxy model for a charging-type row with three text values, an icon and a top separator. It is
 * built on ChargingTypeItem, which owns the fields. Each setter calls onMutation, writes its value
 * and returns the model for chaining. addTo records the state that the bind checks later compare
 * against. equals and hashCode combine the strings, the enabled flag, the icon and the separator
 * flag, so Epoxy rebinds the row whenever any of them differs.
 */
package app.map.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class ChargingTypeModel extends ChargingTypeItem implements GeneratedModel<ViewBindingPreloader>, ChargingTypeModelBuilder {
    @Override
    public int getDefaultLayout() {
        // Layout resource for the charging-type row.
        return R.layout.list_item_map_filter_charging_type;
    }

    @Override
    public ChargingTypeModel id(long id) {
        // Narrows the return type of the base id setter for chaining.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Snapshot taken at add time; the pre-bind and post-bind checks compare against it.
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBindingHolder, int position) {
        // Throws when a field changed after adding but before binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Throws when binding itself changed a field.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public ChargingTypeModelBuilder idSequence(CharSequence idSequence) {
        // Returns only the builder type, ending access to concrete-only members in the chain.
        this.setIdSequence(idSequence);
        return this;
    }

    @Override
    public ChargingTypeModel chargingType(String chargingType) {
        // Epoxy may throw here if the model is already in a controller with debug validation on.
        this.onMutation();
        this.chargingType = chargingType;
        return this;
    }

    @Override
    public ChargingTypeModel chargeSpeed(String chargeSpeed) {
        this.onMutation();
        this.chargeSpeed = chargeSpeed;
        return this;
    }

    @Override
    public ChargingTypeModel estimatedTime(String estimatedTime) {
        this.onMutation();
        this.estimatedTime = estimatedTime;
        return this;
    }

    @Override
    public ChargingTypeModel showTopLineSeparator(boolean showTopLineSeparator) {
        this.onMutation();
        // Set through the parent and read back via its getter in equals and hashCode.
        super.setShowTopLineSeparator(showTopLineSeparator);
        return this;
    }

    @Override
    public ChargingTypeModel icon(int icon) {
        this.onMutation();
        super.setIcon(icon);
        return this;
    }

    public ChargingTypeModel setIdSequence(CharSequence idSequence) {
        // The base class converts the sequence into the numeric id.
        super.id(idSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChargingTypeModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChargingTypeModel that = (ChargingTypeModel)o;
            if (this.chargingType != null) {
                if (!this.chargingType.equals(that.chargingType)) {
                    return false;
                }
            } else if (that.chargingType != null) {
                return false;
            }

            if (this.chargeSpeed != null) {
                if (!this.chargeSpeed.equals(that.chargeSpeed)) {
                    return false;
                }
            } else if (that.chargeSpeed != null) {
                return false;
            }

            if (this.estimatedTime != null) {
                if (!this.estimatedTime.equals(that.estimatedTime)) {
                    return false;
                }
            } else if (that.estimatedTime != null) {
                return false;
            }

            // enabled has no setter in this class or its builder, so its value comes only from the
            // parent, yet it still decides equality and the hash.
            if (this.getEnabled() != that.getEnabled()) {
                return false;
            } else if (this.getIcon() != that.getIcon()) {
                return false;
            } else {
                return this.getShowTopLineSeparator() == that.getShowTopLineSeparator();
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked case: with a base hash of 0, null strings, not enabled, icon 7 and no separator,
        // the steps give 0, 0, 0, 0, then 7, then 217.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (this.chargingType != null ? this.chargingType.hashCode() : 0);
        result = 31 * result + (this.chargeSpeed != null ? this.chargeSpeed.hashCode() : 0);
        result = 31 * result + (this.estimatedTime != null ? this.estimatedTime.hashCode() : 0);
        result = 31 * result + (this.getEnabled() ? 1 : 0);
        result = 31 * result + this.getIcon();
        result = 31 * result + (this.getShowTopLineSeparator() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The parent's text follows the closing brace.
        return "ChargingTypeModel_{chargingType=" + this.chargingType + ", chargeSpeed=" + this.chargeSpeed + ", estimatedTime=" + this.estimatedTime + ", enabled=" + this.getEnabled() + ", icon=" + this.getIcon() + ", showTopLineSeparator=" + this.getShowTopLineSeparator() + "}" + super.toString();
    }
}
