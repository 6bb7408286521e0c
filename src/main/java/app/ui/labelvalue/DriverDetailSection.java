/*
 * Epoxy list model for one label-and-value row of driver details, drawn from the
 * list_item_driver_information_section layout, with a flag for a bottom line. A controller
 * configures it through the chained setters and registers it with addTo. Every setter calls
 * onMutation first, so edits after registration are caught, and the bind hooks check that the
 * state still matches. equals and hashCode both cover label, value and the flag on top of the
 * parent's fields, which Epoxy uses when diffing rows.
 */
package app.ui.labelvalue;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class DriverDetailSection extends LabelValueModel implements GeneratedModel<ViewBindingPreloader>, DriverDetailSectionBuilder {
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Debug validation is attached after the parent's registration, so the bind hooks have a
        // recorded state to check.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof DriverDetailSection)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            DriverDetailSection other = (DriverDetailSection)o;
            // Strings compare by content, and null equals only null, so an unset label matches
            // another unset label.
            if (this.label != null) {
                if (!this.label.equals(other.label)) {
                    return false;
                }
            } else if (other.label != null) {
                return false;
            }

            if (this.value != null) {
                if (!this.value.equals(other.value)) {
                    return false;
                }
            } else if (other.value != null) {
                return false;
            }

            // Two rows that differ only in bottom-line visibility are not equal, so Epoxy sees a
            // change when the flag is toggled.
            return this.isBottomLineVisible == other.isBottomLineVisible;
        }
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.list_item_driver_information_section;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, so equal models hash alike. For example, with
        // a null label and value and the flag set, the last three steps add 0, 0, then 1.
        int result = super.hashCode();
        // the four model listener slots are never set and contribute 0
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + 0;
        result = result * 31 + (this.label != null ? this.label.hashCode() : 0);
        result = result * 31 + (this.value != null ? this.value.hashCode() : 0);
        result = result * 31 + (this.isBottomLineVisible ? 1 : 0);
        return result;
    }

    @Override
    public DriverDetailSectionBuilder idFromCharSequence(CharSequence id) {
        // Delegates to setIdFromCharSequence, which assigns the id through the parent's
        // CharSequence overload and returns this model.
        return setIdFromCharSequence(id);
    }

    @Override
    public String toString() {
        return "DriverDetailSectionEpoxyModel_{label=" + this.label + ", value=" + this.value + ", isBottomLineVisible=" + this.isBottomLineVisible + "}" + super.toString();
    }

    @Override
    public void handlePostBind(ViewBindingPreloader dataBinding, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBinding, int position) {
        // Runs before binding and fails with this message if the model changed after being added
        // to the controller.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public DriverDetailSection isBottomLineVisible(boolean isBottomLineVisible) {
        this.onMutation();
        this.isBottomLineVisible = isBottomLineVisible;
        return this;
    }

    @Override
    public DriverDetailSection label(String label) {
        this.onMutation();
        this.label = label;
        return this;
    }

    @Override
    public DriverDetailSection value(String value) {
        this.onMutation();
        this.value = value;
        return this;
    }

    @Override
    public DriverDetailSection id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader dataBinding) {
        super.unbind(dataBinding);
    }

    public DriverDetailSection setIdFromCharSequence(CharSequence id) {
        super.id(id);
        return this;
    }
}
