/*
 * Epoxy row model that holds one description string and binds it to the description row layout.
 * Callers set the text with description() and an id with withIdSequence() or id(), then add the
 * model to an EpoxyController. Each setter calls onMutation() first, so Epoxy can reject changes
 * made after the model was added. Around each bind, validateStateHasNotChangedSinceAdded compares
 * the model's state with the state captured when it was added, using the fields that equals and
 * hashCode cover.
 */
package app.detailrow;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model for the vehicle feature detail description row.
 */
public final class VehicleFeatureDetailDescriptionEpoxyModel extends DescriptionRowItem implements GeneratedModel<ViewBindingPreloader>, VehicleFeatureDetailDescriptionModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after super.addTo, so the state captured for the later bind checks is the model as it
    // was when added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_vehicle_feature_detail_description;
  }


  @Override
  public void handlePreBind(
      final EpoxyViewHolder epoxyHolder,
      final ViewBindingPreloader dataBindingHolder, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(final ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public VehicleFeatureDetailDescriptionModelBuilder withIdSequence(
      CharSequence id) {
    // Delegates to applyId so the call returns this same model, typed as the builder interface.
    return applyId(id);
  }

  public VehicleFeatureDetailDescriptionEpoxyModel applyId(CharSequence id) {
    // Epoxy turns the character sequence into the row's numeric id, so equal sequences give equal
    // ids.
    super.id(id);
    return this;
  }

  @Override
  public VehicleFeatureDetailDescriptionEpoxyModel description(String description) {
    // Must run before the field is written, so a model already added to a controller is caught
    // before its state changes.
    onMutation();
    this.description = description;
    return this;
  }


  @Override
  public VehicleFeatureDetailDescriptionEpoxyModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VehicleFeatureDetailDescriptionEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleFeatureDetailDescriptionEpoxyModel that = (VehicleFeatureDetailDescriptionEpoxyModel) o;
    // Two null descriptions count as equal; a null and a non-null description do not.
    if (description!= null ? !description.equals(that.description) : that.description!= null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Starts from the superclass hash and then adds the description hash (0 when null), so it
    // covers the same state that equals compares.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (description != null ? description.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleFeatureDetailDescriptionEpoxyModel_{"
        + "description=" + description
        + "}"
        + super.toString();
  }
}
