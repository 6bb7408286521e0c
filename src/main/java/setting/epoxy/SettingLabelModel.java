/*
 * Epoxy model for a settings section label that holds only its text. As in the other row models,
 * setters call onMutation and return the model. Adding records its hash, and the bind hooks throw
 * if the text changed since then.
 */
package setting.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

public final class SettingLabelModel extends LabelModel
        implements GeneratedModel<ViewBindingPreloader>, SettingLabelModelBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // The base add runs first, then the state is captured for the later bind checks.
        addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof SettingLabelModel)) return false;
        if (!super.equals(o)) return false;
        LabelModel other = (SettingLabelModel) o;
        // Null text equals only null text.
        if ((labelText != null ? !labelText.equals(other.labelText) : other.labelText != null))
            return false;
        return true;
    }

    @Override
    public int getDefaultLayout() {
        return com.pttplc.EVme.R.layout.item_setting_label;
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four listener slots that are never set, each hashed as 0
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        // Worked case: base hash h with null text gives h times 31 five times; otherwise the
        // text's hash is added, wrapping on overflow.
        result = result + (labelText != null ? labelText.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SettingLabelModel_{"
                + "labelText=" + labelText
                + "}"
                + super.toString();
    }

    @Override
    public void handlePostBind(final ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, int position) {
        // Throws if labelText was set after adding but before binding.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public SettingLabelModel labelText(String labelText) {
        // Checking before the write is what makes a late change detectable.
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public SettingLabelModelBuilder idString(CharSequence id) {
        // The base model derives the id from the text, so labels with equal text share an id.
        return setIdString(id);
    }

    @Override
    public SettingLabelModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    public SettingLabelModel setIdString(CharSequence id) {
        super.id(id);
        return this;
    }
}
