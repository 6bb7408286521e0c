/*
 * Epoxy model for the loading blue card row, carrying only a label on top of LabelOnlyItem and
 * inflating its own layout. labelText calls onMutation before writing, so the label cannot change
 * once the model has been added to a controller, and the bind hooks check the state recorded in
 * addTo.
 */
package app.bluecard2;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

public final class LoadingBlueCardModel extends LabelOnlyItem implements GeneratedModel<ViewBindingPreloader>, LoadingBlueCardModelBuilder {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_loading_blue_card;
    }

    @Override
    public LoadingBlueCardModel labelText(String labelText) {
        onMutation();
        this.labelText = labelText;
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
        // Records the model's hash so the pre- and post-bind checks can detect a later label
        // change.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public String toString() {
        return "LoadingBlueCardModel_{labelText=" + this.labelText + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof LoadingBlueCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        LoadingBlueCardModel other = (LoadingBlueCardModel) o;
        String str = this.labelText;
        // Two null labels are equal; otherwise String.equals decides, so equality depends only on
        // the base model and the label.
        return str == null ? other.labelText == null : str.equals(other.labelText);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four zero terms follow the base hash; for a base hash of 2 this gives 57258302 before
        // the label hash is added.
        int result2 = (((((result * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.labelText;
        return result2 + (str != null ? str.hashCode() : 0);
    }

    @Override
    public LoadingBlueCardModelBuilder setIdSequence(CharSequence setIdSequence) {
        return id(setIdSequence);
    }

    @Override
    public LoadingBlueCardModel id(long value) {
        super.id(value);
        return this;
    }

    public LoadingBlueCardModel id(CharSequence value) {
        super.id(value);
        return this;
    }
}
