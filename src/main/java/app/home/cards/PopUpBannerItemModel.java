/*
 * Epoxy model for a pop-up banner card, holding a PopUpBannerModel and a relay that receives that
 * type on click. Its setters call onMutation and return this type, addTo records the add-time
 * hash, and both attributes take part in hashCode and equals so the pre- and post-bind checks and
 * diffing see any change.
 */
package app.home.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.presentation.scene.home.model.PopUpBannerModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

import unnamed.HashCombiner;

public final class PopUpBannerItemModel extends PopUpBannerSectionItem implements GeneratedModel<ViewBindingPreloader>, PopUpBannerModelBuilder {

    // region getDefaultLayout
    @Override
    public int getDefaultLayout() {
        // Inflated for each banner; Epoxy also uses it as the default view type.
        return R.layout.list_item_pop_up_banner;
    }
    // endregion

    @Override
    public int hashCode() {
        // Seeds the hash with four zero-valued listener slots before the attributes
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The banner's own hashCode decides whether new banner data changes the card's hash.
        result = result + (this.banner != null ? this.banner.hashCode() : 0);
        result = 31 * result + (this.onClickPopUpBanner != null ? this.onClickPopUpBanner.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "PopUpBannerItemModel_{banner=" + this.banner + ", onClickPopUpBanner=" + this.onClickPopUpBanner + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof PopUpBannerItemModel)) {
            return false;
        } else if (!super.equals(other)) {
            // Reached when base-class state such as the id differs.
            return false;
        } else {
            // The instanceof test above has proved the type, so the cast cannot fail.
            PopUpBannerSectionItem model = (PopUpBannerItemModel)other;
            if (this.banner != null) {
                if (!this.banner.equals(model.banner)) {
                    return false;
                }
            } else if (model.banner != null) {
                return false;
            }

            // Null-safe: equal when both relays are null or the first equals the second.
            return this.onClickPopUpBanner != null ? this.onClickPopUpBanner.equals(model.onClickPopUpBanner) : model.onClickPopUpBanner == null;
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eM, ViewBindingPreloader holder, int position) {
        // Compares the current hash with the add-time one and throws on a mismatch, stopping a
        // stale model from being bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }


    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public PopUpBannerItemModel id(long id) {
        super.id(id);
        return this;
    }

    @Override
    public PopUpBannerItemModel banner(PopUpBannerModel value) {
        // onMutation rejects the write once the model is in a controller.
        this.onMutation();
        this.banner = value;
        return this;
    }

    @Override
    public PopUpBannerItemModel onClickPopUpBanner(Relay<PopUpBannerModel> value) {
        this.onMutation();
        this.onClickPopUpBanner = value;
        return this;
    }

    /**
     * Array override of the builder's varargs method; it forwards to idFromSequences, which lets
     * the base class derive the id and casts the result back.
     */
    @Override
    public PopUpBannerModelBuilder idWithSequences(CharSequence id, CharSequence[] _keys) {
        return idFromSequences(id, _keys);
    }

    public PopUpBannerItemModel idFromSequences(CharSequence id, CharSequence... _keys) {
        return (PopUpBannerItemModel) super.id(id, _keys);
    }
}
