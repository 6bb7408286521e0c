/*
 * Epoxy model for an our-services card, holding a title and description both as resource ids and
 * as strings, a background int and a relay of Integer for navigation. Unlike the other card models
 * it implements no builder interface, so its setters are plain public methods returning this type;
 * each still calls onMutation. All six attributes feed hashCode and equals, which back Epoxy's
 * diffing and the bind-time mutation checks.
 */
package app.home.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

import unnamed.HashCombiner;

public final class OurServicesModel extends TitleDescSectionItem implements GeneratedModel<ViewBindingPreloader> {

    // region getDefaultLayout
    @Override
    public int getDefaultLayout() {
        return R.layout.item_home_our_services;
    }
    // endregion

    @Override
    public int hashCode() {
        // Seeds the hash with four zero-valued listener slots before the attributes
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // Ids and background enter as raw ints: a combined seed of 10 and titleId 3 give 13, and
        // descId 4 then gives 31 * 13 + 4 = 407.
        result = result + this.getTitleId();
        result = 31 * result + this.getDescId();
        // A null string contributes 0, so the hash never dereferences a missing title or
        // description.
        result = 31 * result + (this.title != null ? this.title.hashCode() : 0);
        result = 31 * result + (this.desc != null ? this.desc.hashCode() : 0);
        result = 31 * result + this.getBackground();
        result = 31 * result + (this.clickNavigateToService != null ? this.clickNavigateToService.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "OurServicesModel_{titleId=" + this.getTitleId() + ", descId=" + this.getDescId() + ", title=" + this.title + ", desc=" + this.desc + ", background=" + this.getBackground() + ", clickNavigateToService=" + this.clickNavigateToService + "}" + super.toString();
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
        } else if (!(other instanceof OurServicesModel)) {
            return false;
        } else if (!super.equals(other)) {
            return false;
        } else {
            TitleDescSectionItem model3 = (TitleDescSectionItem)other;
            // Ids are compared before the strings, so a card whose ids differ is rejected without
            // any string comparison.
            if (this.getTitleId() != model3.getTitleId()) {
                return false;
            } else if (this.getDescId() != model3.getDescId()) {
                return false;
            } else if (this.title != null) {
                if (!this.title.equals(model3.title)) {
                    return false;
                }
            } else if (model3.title != null) {
                return false;
            }

            if (this.desc != null) {
                if (!this.desc.equals(model3.desc)) {
                    return false;
                }
            } else if (model3.desc != null) {
                return false;
            }

            if (this.getBackground() != model3.getBackground()) {
                return false;
            } else {
                return this.clickNavigateToService != null ? this.clickNavigateToService.equals(model3.clickNavigateToService) : model3.clickNavigateToService == null;
            }
        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eM, ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public OurServicesModel id(long id) {
        super.id(id);
        return this;
    }

    /**
     * Combines one id with optional extra keys through the base class and casts the result back,
     * with no builder-interface override in between.
     */
    public OurServicesModel idWithSequences(CharSequence id, CharSequence... _keys) {
        return (OurServicesModel) super.id(id, _keys);
    }

    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    /**
     * Id setters go through base-class setters, while title and desc write fields directly; both
     * paths call onMutation first so writes after add are rejected.
     */
    public OurServicesModel titleId(int value) {
        this.onMutation();
        super.setTitleId(value);
        return this;
    }

    public OurServicesModel descId(int value) {
        this.onMutation();
        super.setDescId(value);
        return this;
    }

    public OurServicesModel title(String value) {
        this.onMutation();
        this.title = value;
        return this;
    }

    public OurServicesModel desc(String value) {
        this.onMutation();
        this.desc = value;
        return this;
    }



    /**
     * Stored as an int through the base setter and compared as a primitive in equals.
     */
    public OurServicesModel background(int value) {
        this.onMutation();
        super.setBackground(value);
        return this;
    }

    public OurServicesModel clickNavigateToService(Relay<Integer> value) {
        this.onMutation();
        this.clickNavigateToService = value;
        return this;
    }
}
