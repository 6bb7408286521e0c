/*
 * Epoxy model for the empty blue card row, inflated from its own layout and built on the fields of
 * AddBlueCardItem. Each chainable setter first calls onMutation, which Epoxy uses to reject
 * changes once the model has been added to a controller. addTo records the model's state, and the
 * pre- and post-bind hooks compare against it, so a change between adding and binding, or during
 * binding, is reported with the given message. equals and hashCode cover the label, value and add
 * relay on top of the base model's identity.
 */
package app.bluecard2;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public final class EmptyBlueCardModel extends AddBlueCardItem implements GeneratedModel<ViewBindingPreloader>, EmptyBlueCardModelBuilder {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_empty_blue_card;
    }

    @Override
    public EmptyBlueCardModel labelText(String labelText) {
        // Must run before the field write so a model already added to a controller is rejected
        // before its state changes.
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public EmptyBlueCardModel valueText(String valueText) {
        onMutation();
        this.valueText = valueText;
        return this;
    }

    @Override
    public EmptyBlueCardModel onClickAddBlueCardRelay(Relay<Unit> onClickAddBlueCardRelay) {
        onMutation();
        this.onClickAddBlueCardRelay = onClickAddBlueCardRelay;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        // Checks that the model's hash still matches the one taken when it was added, reporting
        // this message for the position if not.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the state that the bind hooks later check against.
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public String toString() {
        return "EmptyBlueCardModel_{labelText=" + this.labelText + ", valueText=" + this.valueText + ", onClickAddBlueCardRelay=" + this.onClickAddBlueCardRelay + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof EmptyBlueCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        EmptyBlueCardModel other = (EmptyBlueCardModel) o;
        String str = this.labelText;
        if (str == null ? other.labelText != null : !str.equals(other.labelText)) {
            return false;
        }
        String str2 = this.valueText;
        if (str2 == null ? other.valueText != null : !str2.equals(other.valueText)) {
            return false;
        }
        Relay<Unit> relay2 = this.onClickAddBlueCardRelay;
        Relay<Unit> relay22 = other.onClickAddBlueCardRelay;
        return relay2 == null ? relay22 == null : relay2.equals(relay22);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // Four zero terms leave the running value multiplied by 31 five times; with a base hash of
        // 1 this gives 28629151, before the label, value and relay hashes are folded in.
        int result2 = (((((result * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.labelText;
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.valueText;
        int result4 = (result3 + (str2 != null ? str2.hashCode() : 0)) * 31;
        Relay<Unit> relay2 = this.onClickAddBlueCardRelay;
        return result4 + (relay2 != null ? relay2.hashCode() : 0);
    }

    @Override
    public EmptyBlueCardModelBuilder setIdSequence(CharSequence setIdSequence) {
        return id(setIdSequence);
    }

    @Override
    public EmptyBlueCardModel id(long value) {
        super.id(value);
        return this;
    }

    public EmptyBlueCardModel id(CharSequence value) {
        super.id(value);
        return this;
    }
}
