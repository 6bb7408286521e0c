/*
 * Epoxy list model for one add-on package row, inflated from item_addon_package. Callers chain the
 * setters and the id, then call addTo on a controller. Each setter calls onMutation before
 * writing, so Epoxy can reject edits once the model has been added. The three text values, index,
 * two flags, package and two SubscriptionPackage relays all feed equals and hashCode. Epoxy uses
 * these to diff rows, and compares against the hash taken at add time to catch a model that
 * changed after it was added or while it was bound.
 */
package addon;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.subscription.data.model.SubscriptionPackage;
import com.pttplc.EVme.R;
import com.jakewharton.rxrelay3.Relay;

/**
 * Mixes the row superclass with Epoxy's GeneratedModel hooks and the AddOnItemBuilder chain. Each
 * override returns this concrete type so calls can keep chaining.
 */
public final class AddOnItemModel extends SubscriptionAddOnItem implements GeneratedModel<ViewBindingPreloader>, AddOnItemBuilder {

    /**
     * Narrows the return type so a numeric id can sit anywhere in a setter chain.
     */
    @Override
    public AddOnItemModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Registers the model, then snapshots its hashCode for the validation checks. Any setter
     * called after this point changes the hash and fails the next check.
     */
    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        addWithDebugValidation(controller);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    /**
     * Compares the current hash with the add-time snapshot before binding. The position is passed
     * only so the error can name the row.
     */
    @Override
    public void handlePreBind(final EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    /**
     * Runs the same comparison after binding, to catch a bind that wrote into the model's own
     * fields.
     */
    @Override
    public void handlePostBind(ViewBindingPreloader object, int position) {
        validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    /**
     * onMutation must come before the write, so a change to an already added model fails before
     * any field is altered.
     */
    @Override
    public AddOnItemModel priceUnit(String priceUnit) {
        onMutation();
        super.setPriceUnit(priceUnit);
        return this;
    }

    @Override
    public AddOnItemModel isEng(boolean eng) {
        onMutation();
        super.setEng(eng);
        return this;
    }

    @Override
    public AddOnItemModel index(int index) {
        onMutation();
        super.setIndex(index);
        return this;
    }

    @Override
    public AddOnItemModel textSelect(String select) {
        onMutation();
        super.setTextSelect(select);
        return this;
    }

    @Override
    public AddOnItemModel textdeSelect(String select) {
        onMutation();
        super.setTextdeSelect(select);
        return this;
    }

    @Override
    public AddOnItemModel selected(boolean select) {
        onMutation();
        super.setSelected(select);
        return this;
    }

    /**
     * Unlike the text and flag setters, the package and both relays are assigned straight to
     * fields instead of through superclass setters.
     */
    @Override
    public AddOnItemModel addOnPackage(SubscriptionPackage addOnPackage) {
        onMutation();
        this.addOnPackage = addOnPackage;
        return this;
    }

    @Override
    public AddOnItemModel detectClick(Relay<SubscriptionPackage> detectClick) {
        onMutation();
        this.detectClick = detectClick;
        return this;
    }

    @Override
    public AddOnItemModel clickSelectItem(Relay<SubscriptionPackage> clickSelectItem) {
        onMutation();
        this.clickSelectItem = clickSelectItem;
        return this;
    }

    @Override
    public int getDefaultLayout() {
        return R.layout.item_addon_package;
    }

    /**
     * Checks the superclass state first, then every settable value. Strings, the package and the
     * relays use null-aware equals, so two nulls match but null against a value does not. Passing
     * a different relay object counts as a change unless that relay's equals says otherwise.
     */
    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof AddOnItemModel)) return false;
        if (!super.equals(o)) return false;
        AddOnItemModel that = (AddOnItemModel) o;
        if (getIndex() != that.getIndex()) {
            return false;
        }
        if (isEng() != that.isEng()) {
            return false;
        }
        if (getPriceUnit() != null ? !getPriceUnit().equals(that.getPriceUnit()) : that.getPriceUnit() != null) {
            return false;
        }
        if (getTextSelect() != null ? !getTextSelect().equals(that.getTextSelect()) : that.getTextSelect() != null) {
            return false;
        }
        if (getTextdeSelect() != null ? !getTextdeSelect().equals(that.getTextdeSelect()) : that.getTextdeSelect() != null) {
            return false;
        }
        if (addOnPackage != null ? !addOnPackage.equals(that.addOnPackage) : that.addOnPackage != null) {
            return false;
        }
        if (detectClick != null ? !detectClick.equals(that.detectClick) : that.detectClick != null) {
            return false;
        }
        if (clickSelectItem != null ? !clickSelectItem.equals(that.clickSelectItem) : that.clickSelectItem != null) {
            return false;
        }
        return getSelected() == that.getSelected();
    }

    /**
     * The fields are hashed in the same order that equals compares them. With a superclass hash of
     * 0, index 3 and isEng true, the running value is 3, then 3*31+1 = 94, before the text fields.
     * Null references contribute 0.
     */
    @Override
    public int hashCode() {
        int result = super.hashCode();
        // four fixed zero terms precede the attributes
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result;
        result = 31 * result + (getIndex());
        result = 31 * result + (isEng() ? 1 : 0);
        result = 31 * result + (getPriceUnit() != null ? getPriceUnit().hashCode() : 0);
        result = 31 * result + (getTextSelect() != null ? getTextSelect().hashCode() : 0);
        result = 31 * result + (getTextdeSelect() != null ? getTextdeSelect().hashCode() : 0);
        result = 31 * result + (addOnPackage != null ? addOnPackage.hashCode() : 0);
        result = 31 * result + (detectClick != null ? detectClick.hashCode() : 0);
        result = 31 * result + (clickSelectItem != null ? clickSelectItem.hashCode() : 0);
        result = 31 * result + (getSelected() ? 1 : 0);
        return result;
    }

    /**
     * Lists every settable value, then appends the superclass text for the id and layout state.
     */
    @Override
    public String toString() {
        return "AddOnItemModel_{" +
                "index=" + getIndex() +
                ", isEng=" + isEng() +
                ", priceUnit=" + getPriceUnit() +
                ", textSelect=" + getTextSelect() +
                ", textdeSelect=" + getTextdeSelect() +
                ", addOnPackage=" + addOnPackage +
                ", detectClick=" + detectClick +
                ", clickSelectItem=" + clickSelectItem +
                ", selected=" + getSelected() +
                "}" + super.toString();
    }

    /**
     * Derives the id from the first part plus the extra parts through the superclass multi-part
     * id. The concrete type is returned so chaining can continue.
     */
    public AddOnItemModel idFromPartsSelf(CharSequence seq, CharSequence... sequences) {
        super.id(seq, sequences);
        return this;
    }

    /**
     * Satisfies the builder's varargs method with an array parameter by delegating to
     * idFromPartsSelf.
     */
    @Override
    public AddOnItemBuilder idFromParts(CharSequence seq, CharSequence[] sequences) {
        return idFromPartsSelf(seq, sequences);
    }

    /**
     * Reads the flag from the superclass, so equals, hashCode and toString all see the value that
     * isEng(boolean) stored through setEng.
     */
    @Override
    public boolean isEng() {
        return super.isEng();
    }
}
