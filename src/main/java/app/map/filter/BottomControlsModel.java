/*
 * Epoxy list model for the bottom row of the map filter screen. It adds fluent setters and checks
 * on top of FilterButtonsItem, which holds the fields. Each setter calls onMutation, writes one
 * value and returns the model, so calls chain before addTo hands the model to a controller. After
 * that, equals and hashCode let Epoxy's diffing decide whether the row must rebind. The pre-bind
 * and post-bind checks compare the current hash against the one recorded when the model was added.
 */
package app.map.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import kotlin.Unit;
import com.jakewharton.rxrelay3.Relay;

public final class BottomControlsModel extends FilterButtonsItem implements GeneratedModel<ViewBindingPreloader>, BottomControlsModelBuilder {
    @Override
    public int getDefaultLayout() {
        // Layout resource the row inflates when the caller sets no other layout on the model.
        return R.layout.list_item_map_filter_bottom_controls;
    }

    @Override
    public BottomControlsModel id(long id) {
        // Calls the base id setter and only narrows the return type, so a chain started here keeps
        // the concrete model and its setters.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Records the model's state at add time so the bind checks below can spot later changes;
        // hashCode therefore has to cover every value that affects the row.
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBindingHolder, int position) {
        // Throws if any field changed between being added and being bound, which would leave
        // Epoxy's diff out of step with what is shown.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Catches changes made by the bind code itself, which the earlier diff could not have
        // seen.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public BottomControlsModelBuilder idSequence(CharSequence idSequence) {
        // Returns the builder type, unlike the other setters, so after this call only the
        // builder's methods are reachable without a cast.
        this.setIdSequence(idSequence);
        return this;
    }

    @Override
    public BottomControlsModel saveButtonText(String saveButtonText) {
        // Epoxy can refuse the change here if the model already sits in a controller with debug
        // validation on; the field is written only when this returns.
        this.onMutation();
        this.saveButtonText = saveButtonText;
        return this;
    }

    @Override
    public BottomControlsModel resetButtonText(String resetButtonText) {
        this.onMutation();
        this.resetButtonText = resetButtonText;
        return this;
    }

    @Override
    public BottomControlsModel saveFilters(Relay<Unit> saveFilters) {
        this.onMutation();
        // Relays take part in equals and hashCode, so passing a different relay instance makes
        // Epoxy treat the row as changed and rebind it.
        this.saveFilters = saveFilters;
        return this;
    }

    @Override
    public BottomControlsModel resetFilters(Relay<Unit> resetFilters) {
        this.onMutation();
        this.resetFilters = resetFilters;
        return this;
    }

    @Override
    public BottomControlsModel resetButtonEnabled(boolean resetButtonEnabled) {
        this.onMutation();
        // Goes through the parent's setter rather than a field, and equals and hashCode read it
        // back through the matching getter.
        super.setResetButtonEnabled(resetButtonEnabled);
        return this;
    }

    public BottomControlsModel setIdSequence(CharSequence idSequence) {
        // The base class turns the character sequence into the numeric id Epoxy uses to match rows
        // across diffs.
        super.id(idSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof BottomControlsModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            BottomControlsModel that = (BottomControlsModel)o;
            if (this.saveButtonText != null) {
                if (!this.saveButtonText.equals(that.saveButtonText)) {
                    return false;
                }
            } else if (that.saveButtonText != null) {
                return false;
            }

            if (this.resetButtonText != null) {
                if (!this.resetButtonText.equals(that.resetButtonText)) {
                    return false;
                }
            } else if (that.resetButtonText != null) {
                return false;
            }

            if (this.saveFilters != null) {
                if (!this.saveFilters.equals(that.saveFilters)) {
                    return false;
                }
            } else if (that.saveFilters != null) {
                return false;
            }

            if (this.resetFilters != null) {
                if (!this.resetFilters.equals(that.resetFilters)) {
                    return false;
                }
            } else if (that.resetFilters != null) {
                return false;
            }

            return this.getResetButtonEnabled() == that.getResetButtonEnabled();
        }
    }

    @Override
    public int hashCode() {
        // Worked case: with a base hash of 0, null texts and relays, and reset disabled, every
        // step multiplies or adds 0, so the result stays 0; with only reset enabled it becomes 1.
        // Overflow wraps silently.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (this.saveButtonText != null ? this.saveButtonText.hashCode() : 0);
        result = 31 * result + (this.resetButtonText != null ? this.resetButtonText.hashCode() : 0);
        result = 31 * result + (this.saveFilters != null ? this.saveFilters.hashCode() : 0);
        result = 31 * result + (this.resetFilters != null ? this.resetFilters.hashCode() : 0);
        result = 31 * result + (this.getResetButtonEnabled() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // The parent's own text is appended after the closing brace, so base state shows up in
        // logs too.
        return "BottomControlsModel_{saveButtonText=" + this.saveButtonText + ", resetButtonText=" + this.resetButtonText + ", saveFilters=" + this.saveFilters + ", resetFilters=" + this.resetFilters + ", resetButtonEnabled=" + this.getResetButtonEnabled() + "}" + super.toString();
    }
}
