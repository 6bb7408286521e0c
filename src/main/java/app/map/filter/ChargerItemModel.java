/*
 * Epoxy model for one charger-type row in the map filter list. It is layered on
 * ChargerTypeFilterItem, which holds the fields. Setters guard each write with onMutation and
 * return the model for chaining. Once addTo places the model in a controller, its hash is recorded
 * and checked again before and after bind. equals and hashCode cover every row value, including
 * the relay typed on a Pair of ChargerType and Boolean, so a change to any of them makes Epoxy
 * rebind the row.
 */
package app.map.filter;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import chargertype.ChargerType;
import kotlin.Pair;
import com.jakewharton.rxrelay3.Relay;

public final class ChargerItemModel extends ChargerTypeFilterItem implements GeneratedModel<ViewBindingPreloader>, ChargerItemModelBuilder {
    @Override
    public int getDefaultLayout() {
        // Layout resource inflated for this row unless the caller overrides it.
        return R.layout.list_item_map_filter_charger;
    }

    @Override
    public ChargerItemModel id(long id) {
        // Only narrows the return type so chained setters stay available after setting a numeric
        // id.
        super.id(id);
        return this;
    }

    @Override
    public void addTo(EpoxyController modelCollector) {
        super.addTo(modelCollector);
        // Stores the add-time state; from here on, fields must not change until the model is
        // replaced, or the bind checks throw.
        this.addWithDebugValidation(modelCollector);
    }

    @Override
    public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader dataBindingHolder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        // The same check after binding, to catch writes made while binding the row.
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public ChargerItemModelBuilder idSequence(CharSequence idSequence) {
        // Returns the builder type, so the concrete-only members drop out of the chain after this
        // call.
        this.setIdSequence(idSequence);
        return this;
    }

    @Override
    public ChargerItemModel chargerType(ChargerType chargerType) {
        // Lets Epoxy reject the write if the model was already added and debug validation is on.
        this.onMutation();
        this.chargerType = chargerType;
        return this;
    }

    @Override
    public ChargerItemModel chargerTypeText(String chargerTypeText) {
        this.onMutation();
        this.chargerTypeText = chargerTypeText;
        return this;
    }

    @Override
    public ChargerItemModel showLineSeparator(boolean showLineSeparator) {
        this.onMutation();
        // Stored in the parent through its setter; equals, hashCode and toString read it back via
        // the getter.
        super.setShowLineSeparator(showLineSeparator);
        return this;
    }

    @Override
    public ChargerItemModel chargerIcon(int chargerIcon) {
        this.onMutation();
        // A plain int, compared with != in equals and added raw into the hash.
        super.setChargerIcon(chargerIcon);
        return this;
    }

    @Override
    public ChargerItemModel toggleChargerFilterRelay(Relay<Pair<ChargerType, Boolean>> toggleChargerFilterRelay) {
        this.onMutation();
        // A new relay instance counts as a change to the model, because equals compares the relay.
        this.toggleChargerFilterRelay = toggleChargerFilterRelay;
        return this;
    }

    @Override
    public ChargerItemModel selected(boolean selected) {
        this.onMutation();
        super.setSelected(selected);
        return this;
    }

    public ChargerItemModel setIdSequence(CharSequence idSequence) {
        // Derives the numeric id from the character sequence in the base class.
        super.id(idSequence);
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof ChargerItemModel)) {
            return false;
        } else if (!super.equals(o)) {
            return false;
        } else {
            ChargerItemModel that = (ChargerItemModel)o;
            if (this.chargerType != null) {
                if (!this.chargerType.equals(that.chargerType)) {
                    return false;
                }
            } else if (that.chargerType != null) {
                return false;
            }

            if (this.chargerTypeText != null) {
                if (!this.chargerTypeText.equals(that.chargerTypeText)) {
                    return false;
                }
            } else if (that.chargerTypeText != null) {
                return false;
            }

            // Primitive fields are compared directly, in the same order hashCode folds them in.
            if (this.getShowLineSeparator() != that.getShowLineSeparator()) {
                return false;
            } else if (this.getChargerIcon() != that.getChargerIcon()) {
                return false;
            } else {
                if (this.toggleChargerFilterRelay != null) {
                    if (!this.toggleChargerFilterRelay.equals(that.toggleChargerFilterRelay)) {
                        return false;
                    }
                } else if (that.toggleChargerFilterRelay != null) {
                    return false;
                }

                return this.getSelected() == that.getSelected();
            }
        }
    }

    @Override
    public int hashCode() {
        // Worked case: with a base hash of 0, null type, text and relay, no separator, not
        // selected and icon 5, the field steps give 0, 0, 0, 5, then 155, then 4805.
        int result = super.hashCode();
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (this.chargerType != null ? this.chargerType.hashCode() : 0);
        result = 31 * result + (this.chargerTypeText != null ? this.chargerTypeText.hashCode() : 0);
        result = 31 * result + (this.getShowLineSeparator() ? 1 : 0);
        result = 31 * result + this.getChargerIcon();
        result = 31 * result + (this.toggleChargerFilterRelay != null ? this.toggleChargerFilterRelay.hashCode() : 0);
        result = 31 * result + (this.getSelected() ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        // Appends the parent's text after the brace so base state is visible in debugging output.
        return "ChargerItemModel_{chargerType=" + this.chargerType + ", chargerTypeText=" + this.chargerTypeText + ", showLineSeparator=" + this.getShowLineSeparator() + ", chargerIcon=" + this.getChargerIcon() + ", toggleChargerFilterRelay=" + this.toggleChargerFilterRelay + ", selected=" + this.getSelected() + "}" + super.toString();
    }
}
