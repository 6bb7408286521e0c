/*
 * Models one picker row for Epoxy, bound to item_picker, holding a text, an underline visibility
 * flag and a Relay of String values. The setters call onMutation before writing. addTo registers
 * the model and records its hash for the pre-bind and post-bind checks. equals and hashCode cover
 * those three fields plus a selectedChoice flag, which is read from the base class through
 * getSelectedChoice and changed by no setter here.
 */
package app.picker;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;
import unnamed.HashCodes;

public final class PickerItemEpoxyModel extends PickerItemModelBuilder implements GeneratedModel<ViewBindingPreloader>, PickerItemModelBuilderBuilder {

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_picker;
    }

    @Override
    public PickerItemEpoxyModel isUnderLineVisible(boolean isUnderLineVisible) {
        // Calling onMutation before the write lets Epoxy report a change made after the model was
        // added to a controller.
        onMutation();
        super.isUnderLineVisible = isUnderLineVisible;
        return this;
    }

    @Override
    public PickerItemEpoxyModel text(String text) {
        onMutation();
        super.text = text;
        return this;
    }

    @Override
    public PickerItemEpoxyModel clickListener(Relay<String> clickListener) {
        onMutation();
        super.clickListener = clickListener;
        return this;
    }

    @Override
    public PickerItemEpoxyModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PickerItemEpoxyModel setStringId(CharSequence stringId) {
        super.id(stringId);
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eventBuilder, ViewBindingPreloader holder,
        int position) {
        validateStateHasNotChangedSinceAdded(
                "The model was changed between being added to the controller and being bound.",
                position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.",
                position);
    }

    @Override
    public void unbind(ViewBindingPreloader holder) {
        super.unbind(holder);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PickerItemEpoxyModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        PickerItemEpoxyModel that = (PickerItemEpoxyModel) o;
        // selectedChoice takes part in equality although it is only read here, so two rows with
        // identical text differ when only their selection state differs.
        if (getSelectedChoice() != that.getSelectedChoice()) {
            return false;
        }
        if (text != null ? !text.equals(that.text) : that.text != null) {
            return false;
        }
        if (clickListener != null ? !clickListener.equals(that.clickListener) : that.clickListener != null) {
            return false;
        }
        return isUnderLineVisible == that.isUnderLineVisible;
    }

    @Override
    public int hashCode() {
        int result = HashCodes.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Booleans hash to 1 or 0. With seed s, selected, null text and relay, and a visible
        // underline, the result is 31·31·31·(s + 1) + 1.
        result = result + (getSelectedChoice() ? 1 : 0);
        result = 31 * result + (text != null ? text.hashCode() : 0);
        result = 31 * result + (clickListener != null ? clickListener.hashCode() : 0);
        result = 31 * result + (isUnderLineVisible ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PickerItemEpoxyModel_{"
                + "selectedChoice=" + getSelectedChoice() + ", "
                + "text=" + text + ", "
                + "clickListener=" + clickListener + ", "
                + "isUnderLineVisible=" + isUnderLineVisible
                + "}"
                + super.toString();
    }
}
