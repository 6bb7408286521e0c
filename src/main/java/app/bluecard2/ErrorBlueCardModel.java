/*
 * Epoxy model for the blue card row in its error state, using the fields of RemoveBlueCardItem and
 * its own layout. Setters call onMutation before writing, so a model already added to a controller
 * can't be changed; loadingError goes through the base class setter rather than a field. The bind
 * hooks compare the model against the state recorded in addTo. equals and hashCode cover the
 * label, warning text, loading flag and remove relay, so two models differing in any of them are
 * not equal.
 */
package app.bluecard2;

import app.ui.adapter.ViewBindingPreloader;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public final class ErrorBlueCardModel extends RemoveBlueCardItem implements GeneratedModel<ViewBindingPreloader>, ErrorBlueCardModelBuilder {
    @Override
    public int getDefaultLayout() {
        return R.layout.item_profile_error_blue_card;
    }

    @Override
    public ErrorBlueCardModel labelText(String labelText) {
        onMutation();
        this.labelText = labelText;
        return this;
    }

    @Override
    public ErrorBlueCardModel warningText(String warningText) {
        onMutation();
        this.warningText = warningText;
        return this;
    }

    @Override
    public ErrorBlueCardModel loadingError(boolean loadingError) {
        onMutation();
        // Stored through the base class setter, so equals, hashCode and toString read it back via
        // getLoadingError.
        super.setLoadingError(loadingError);
        return this;
    }

    @Override
    public ErrorBlueCardModel onRemoveBlueCardRelay(Relay<Unit> onRemoveBlueCardRelay) {
        onMutation();
        this.onRemoveBlueCardRelay = onRemoveBlueCardRelay;
        return this;
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        // Reports this message if the model's state differs from when addTo ran, meaning it
        // changed before this bind at the position.
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // Same check after bind, catching changes made by the bind code itself.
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
        return "ErrorBlueCardModel_{labelText=" + this.labelText + ", warningText=" + this.warningText + ", loadingError=" + getLoadingError() + ", onRemoveBlueCardRelay=" + this.onRemoveBlueCardRelay + "}" + super.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ErrorBlueCardModel)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        ErrorBlueCardModel other = (ErrorBlueCardModel) o;
        String str = this.labelText;
        if (str == null ? other.labelText != null : !str.equals(other.labelText)) {
            return false;
        }
        String str2 = this.warningText;
        if (str2 == null ? other.warningText != null : !str2.equals(other.warningText)) {
            return false;
        }
        // Booleans are compared directly; the hash folds the flag in as 1 for true and 0 for
        // false.
        if (getLoadingError() != other.getLoadingError()) {
            return false;
        }
        Relay<Unit> relay2 = this.onRemoveBlueCardRelay;
        Relay<Unit> relay22 = other.onRemoveBlueCardRelay;
        return relay2 == null ? relay22 == null : relay2.equals(relay22);
    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        int result2 = (((((result * 31) + 0) * 31 + 0) * 31 + 0) * 31 + 0) * 31;
        String str = this.labelText;
        int result3 = (result2 + (str != null ? str.hashCode() : 0)) * 31;
        String str2 = this.warningText;
        // Each step multiplies by 31 then adds the next term; null text or a null relay
        // contributes 0, and the sum wraps on int overflow rather than failing.
        return ((((result3 + (str2 != null ? str2.hashCode() : 0)) * 31) + (getLoadingError() ? 1 : 0)) * 31) + (this.onRemoveBlueCardRelay != null ? this.onRemoveBlueCardRelay.hashCode() : 0);
    }

    @Override
    public ErrorBlueCardModelBuilder setIdSequence(CharSequence setIdSequence) {
        return id(setIdSequence);
    }

    @Override
    public ErrorBlueCardModel id(long value) {
        super.id(value);
        return this;
    }

    public ErrorBlueCardModel id(CharSequence value) {
        super.id(value);
        return this;
    }
}
