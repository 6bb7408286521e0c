/*
 * Epoxy model for the browse-all card, holding a content text, a button text and a click relay.
 * Callers chain the setters, each guarded by onMutation, and then add the model to an
 * EpoxyController; the bind step itself is inherited. The hash recorded at add time is checked
 * again around binding, so every attribute takes part in hashCode and equals.
 */
package app.home.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

import unnamed.HashCombiner;

public final class BrowseAllItemModel extends BrowseAllSectionItem implements GeneratedModel<ViewBindingPreloader>, BrowseAllItemModelBuilder {

    // region getDefaultLayout
    @Override
    public int getDefaultLayout() {
        // Epoxy inflates this layout for the card and, unless the view type is overridden, also
        // uses it as the view type for recycling.
        return R.layout.item_browse_all;
    }
    // endregion

    @Override
    public int hashCode() {
        // Seeds the hash with four zero-valued listener slots before the attributes
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Every bound attribute feeds the hash; one left out could change after add without the
        // bind-time checks noticing.
        result = result + (this.contentText != null ? this.contentText.hashCode() : 0);
        result = 31 * result + (this.buttonText != null ? this.buttonText.hashCode() : 0);
        // The relay counts toward identity, so reusing one relay across rebuilds keeps the model
        // equal, while a new relay object can make the diff rebind the card.
        result = 31 * result + (this.onClickBrowseAll != null ? this.onClickBrowseAll.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "BrowseAllItemModel_{contentText=" + this.contentText + ", buttonText=" + this.buttonText + ", onClickBrowseAll=" + this.onClickBrowseAll + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Records the hash at add time, the value the pre- and post-bind hooks later compare
        // against.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof BrowseAllItemModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            // The instanceof check above already guarantees the type, so casting to the base type
            // is enough to read the shared fields.
            BrowseAllSectionItem model = (BrowseAllSectionItem)other;
            // Two nulls count as equal; null against a value counts as different.
            if (this.contentText != null ? !this.contentText.equals(model.contentText) : model.contentText != null) {
                return false;
            }
            if (this.buttonText != null ? !this.buttonText.equals(model.buttonText) : model.buttonText != null) {
                return false;
            }
            if (this.onClickBrowseAll != null ? !this.onClickBrowseAll.equals(model.onClickBrowseAll) : model.onClickBrowseAll != null) {
                return false;
            }
            return true;
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eM, ViewBindingPreloader holder, int position) {
        // Throws if a setter ran after the model was added, because the controller's diff would
        // then describe a stale model.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }



    @Override
    public BrowseAllItemModel id(long id) {
        super.id(id);
        return this;
    }



    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public BrowseAllItemModel contentText(String value) {
        // onMutation rejects writes once the model is added to a controller, so configure it fully
        // before addTo.
        this.onMutation();
        this.contentText = value;
        return this;
    }

    @Override
    public BrowseAllItemModel buttonText(String value) {
        this.onMutation();
        this.buttonText = value;
        return this;
    }

    @Override
    public BrowseAllItemModel onClickBrowseAll(Relay<Unit> value) {
        this.onMutation();
        this.onClickBrowseAll = value;
        return this;
    }

    /**
     * Delegates to idFromSequence, which lets the base class turn the char sequence into the
     * numeric id and casts the result back.
     */
    @Override
    public BrowseAllItemModelBuilder idWithSequence(CharSequence _key) {
        return idFromSequence(_key);
    }

    public BrowseAllItemModel idFromSequence(CharSequence _key) {
        return (BrowseAllItemModel) super.id(_key);
    }

}
