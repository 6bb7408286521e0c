/*
 * Epoxy model for the "your EV" row of the map filter list. It is built on YourEVFilterItem, which
 * holds three texts, the enabled and selected flags and a Boolean relay. Setters call onMutation
 * before each write and return the model for chaining. addTo records the state, and the bind hooks
 * compare against it so late changes throw. equals and hashCode cover every value, the relay
 * included, and Epoxy's diffing uses them to decide whether to rebind the row.
 */
package app.map.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class YourEVModel extends YourEVFilterItem implements GeneratedModel<ViewBindingPreloader>, YourEVModelBuilder {
    @Override
    public int getDefaultLayout() {
        // Layout resource for this row unless another layout is set.
        return R.layout.list_item_map_filter_your_ev;
    }

    @Override
    public YourEVModel id(long id) {
        // Narrows the base id setter's return type so chaining keeps the concrete model.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records state at add time; any later write to a field makes the bind checks throw.
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBindingHolder, int position) {
        // Detects changes made after adding but before binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Detects changes made during binding.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public YourEVModelBuilder idSequence(CharSequence idSequence) {
        // Returns the builder type, so concrete-only members drop out of the chain after this
        // call.
        this.setIdSequence(idSequence);
        return this;
    }

    @Override
    public YourEVModel yourEV(String yourEV) {
        // Epoxy may throw here if debug validation is on and the model is already in a controller.
        this.onMutation();
        this.yourEV = yourEV;
        return this;
    }

    @Override
    public YourEVModel yourEVCar(String yourEVCar) {
        this.onMutation();
        this.yourEVCar = yourEVCar;
        return this;
    }

    @Override
    public YourEVModel yourEVDescription(String yourEVDescription) {
        this.onMutation();
        this.yourEVDescription = yourEVDescription;
        return this;
    }

    @Override
    public YourEVModel enabled(boolean enabled) {
        this.onMutation();
        // Stored in the parent through its setter; the getter is what equals and hashCode read.
        super.setEnabled(enabled);
        return this;
    }

    @Override
    public YourEVModel toggleYourEVFilter(Relay<Boolean> toggleYourEVFilter) {
        this.onMutation();
        // Equality includes the relay, so handing in a new relay instance counts as a model
        // change.
        this.toggleYourEVFilter = toggleYourEVFilter;
        return this;
    }

    @Override
    public YourEVModel selected(boolean selected) {
        this.onMutation();
        super.setSelected(selected);
        return this;
    }

    public YourEVModel setIdSequence(CharSequence idSequence) {
        // The base class turns the sequence into a numeric id.
        super.id(idSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof YourEVModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            YourEVModel that = (YourEVModel)o;
            if (this.yourEV != null) {
                if (!this.yourEV.equals(that.yourEV)) {
                    return false;
                }
            } else if (that.yourEV != null) {
                return false;
            }

            if (this.yourEVCar != null) {
                if (!this.yourEVCar.equals(that.yourEVCar)) {
                    return false;
                }
            } else if (that.yourEVCar != null) {
                return false;
            }

            if (this.yourEVDescription != null) {
                if (!this.yourEVDescription.equals(that.yourEVDescription)) {
                    return false;
                }
            } else if (that.yourEVDescription != null) {
                return false;
            }

            // The flags and the relay are compared in the same order hashCode folds them.
            if (this.getEnabled() != that.getEnabled()) {
                return false;
            } else {
                if (this.toggleYourEVFilter != null) {
                    if (!this.toggleYourEVFilter.equals(that.toggleYourEVFilter)) {
                        return false;
                    }
                } else if (that.toggleYourEVFilter != null) {
                    return false;
                }

                return this.getSelected() == that.getSelected();
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked case: with a base hash of 0, null texts and relay, enabled true and selected
        // false, the steps give 0, 0, 0, then 1, then 31, then 961.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (this.yourEV != null ? this.yourEV.hashCode() : 0);
        result = 31 * result + (this.yourEVCar != null ? this.yourEVCar.hashCode() : 0);
        result = 31 * result + (this.yourEVDescription != null ? this.yourEVDescription.hashCode() : 0);
        result = 31 * result + (this.getEnabled() ? 1 : 0);
        result = 31 * result + (this.toggleYourEVFilter != null ? this.toggleYourEVFilter.hashCode() : 0);
        result = 31 * result + (this.getSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Appends the parent's text after the brace.
        return "YourEVModel_{yourEV=" + this.yourEV + ", yourEVCar=" + this.yourEVCar + ", yourEVDescription=" + this.yourEVDescription + ", enabled=" + this.getEnabled() + ", toggleYourEVFilter=" + this.toggleYourEVFilter + ", selected=" + this.getSelected() + "}" + super.toString();
    }
}
