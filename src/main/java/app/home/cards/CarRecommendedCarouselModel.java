/*
 * Epoxy model for the recommended-cars carousel, holding one CarRecommendedModel plus two relays:
 * one takes a CarRecommended for car-detail navigation, the other takes browse-all clicks. Setters
 * guard writes with onMutation and return this model, addTo records the add-time hash, and the
 * bind hooks compare against it, so hashCode and equals cover all three attributes.
 */
package app.home.cards;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.base.data.model.CarRecommended;
import com.garteren.android.base.presentation.scene.home.model.CarRecommendedModel;
import com.pttplc.EVme.R;

import kotlin.Unit;

import app.ui.adapter.ViewBindingPreloader;

import com.jakewharton.rxrelay3.Relay;

import unnamed.HashCombiner;

public final class CarRecommendedCarouselModel extends CarRecommendedSectionItem implements GeneratedModel<ViewBindingPreloader>, CarRecommendedModelBuilder {

    // region getDefaultLayout
    @Override
    public int getDefaultLayout() {
        // Inflated for the carousel row; Epoxy also keys view recycling on this layout by default.
        return R.layout.layout_carousel_recommended_list;
    }
    // endregion

    @Override
    public int hashCode() {
        // Seeds the hash with four zero-valued listener slots before the attributes
        int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
        // The whole carousel content is one object, so its own equals and hashCode decide whether
        // a data change rebinds the row.
        result = result + (this.carRecommendedModel != null ? this.carRecommendedModel.hashCode() : 0);
        // Both relays count toward identity; passing the same relay instances on each rebuild
        // keeps an unchanged carousel equal.
        result = 31 * result + (this.clickNavigateToCarDetails != null ? this.clickNavigateToCarDetails.hashCode() : 0);
        result = 31 * result + (this.onClickBrowseAll != null ? this.onClickBrowseAll.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CarRecommendedCarouselModel_{carRecommendedModel=" + this.carRecommendedModel + ", clickNavigateToCarDetails=" + this.clickNavigateToCarDetails + ", onClickBrowseAll=" + this.onClickBrowseAll + "}" + super.toString();
    }

    @Override
    public void addTo(EpoxyController controller) {
        super.addTo(controller);
        // Stores the hash at add time for the later bind checks.
        this.addWithDebugValidation(controller);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof CarRecommendedCarouselModel)) {
            return false;
        } else if (!super.equals(other)) {
            // Reached when base-class state such as the id differs, ending the comparison before
            // any attribute is read.
            return false;
        } else {
            // The instanceof check has already proved the type, so this cast cannot fail.
            CarRecommendedSectionItem model = (CarRecommendedCarouselModel)other;
            // Null-safe check: the row matches only when both sides are null or the data objects
            // are equal.
            if (this.carRecommendedModel != null) {
                if (!this.carRecommendedModel.equals(model.carRecommendedModel)) {
                    return false;
                }
            } else if (model.carRecommendedModel != null) {
                return false;
            }

            if (this.clickNavigateToCarDetails != null) {
                if (!this.clickNavigateToCarDetails.equals(model.clickNavigateToCarDetails)) {
                    return false;
                }
            } else if (model.clickNavigateToCarDetails != null) {
                return false;
            }

            return this.onClickBrowseAll != null ? this.onClickBrowseAll.equals(model.onClickBrowseAll) : model.onClickBrowseAll == null;

        }
    }

    @Override
    public void handlePreBind(EpoxyViewHolder eM, ViewBindingPreloader holder, int position) {
        // Fails fast if the model changed after being added, which would leave the diff out of
        // step with what is bound.
        this.validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    }

    @Override
    public void handlePostBind(ViewBindingPreloader holder, int position) {
        this.validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    }

    @Override
    public CarRecommendedCarouselModel id(long id) {
        super.id(id);
        return this;
    }


    @Override
    public void unbind(ViewBindingPreloader object) {
        super.unbind(object);
    }

    @Override
    public CarRecommendedCarouselModel carRecommendedModel(CarRecommendedModel value) {
        // Each setter rejects writes after the model is added, then returns the concrete type for
        // chaining.
        this.onMutation();
        this.carRecommendedModel = value;
        return this;
    }

    @Override
    public CarRecommendedCarouselModel clickNavigateToCarDetails(Relay<CarRecommended> value) {
        this.onMutation();
        this.clickNavigateToCarDetails = value;
        return this;
    }


    @Override
    public CarRecommendedCarouselModel onClickBrowseAll(Relay<Unit> value) {
        this.onMutation();
        this.onClickBrowseAll = value;
        return this;
    }

    /**
     * Satisfies the builder's idWithSequence by handing the char sequence to the base class for id
     * hashing and casting back.
     */
    @Override
    public CarRecommendedModelBuilder idWithSequence(CharSequence _key) {
        return idFromSequence(_key);
    }

    public CarRecommendedCarouselModel idFromSequence(CharSequence _key) {
        return (CarRecommendedCarouselModel) super.id(_key);
    }

}
