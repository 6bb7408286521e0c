/*
 * Epoxy row model that holds one label string and binds it to the header row layout. Callers set
 * the label and an id, then add the model to an EpoxyController. label() calls onMutation() before
 * writing, so Epoxy can reject a change made after the model was added. The pre-bind and post-bind
 * checks compare the current state with the state captured at add time. That state is the label
 * plus the superclass state, which are also what equals and hashCode use.
 */
package app.detailrow;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model for the vehicle feature detail header row.
 */
public final class VehicleFeatureDetailHeaderEpoxyModel extends LabelRowItem implements GeneratedModel<ViewBindingPreloader>, VehicleFeatureDetailHeaderModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Follows super.addTo so the captured state reflects the model exactly as it was added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_vehicle_feature_detail_header;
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
  public VehicleFeatureDetailHeaderModelBuilder withIdSequence(
      CharSequence id) {
    // Routes through applyId so chaining keeps the builder type while the id lands on this model.
    return applyId(id);
  }

  public VehicleFeatureDetailHeaderEpoxyModel applyId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleFeatureDetailHeaderEpoxyModel label(String label) {
    // Called before the assignment so a mutation after adding is detected while the old label is
    // still in place.
    onMutation();
    this.label = label;
    return this;
  }


  @Override
  public VehicleFeatureDetailHeaderEpoxyModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VehicleFeatureDetailHeaderEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleFeatureDetailHeaderEpoxyModel that = (VehicleFeatureDetailHeaderEpoxyModel) o;
    // A null label equals only another null label.
    if (label!= null ? !label.equals(that.label) : that.label!= null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the superclass hash with the label hash (0 for null), matching the fields equals
    // compares.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (label != null ? label.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleFeatureDetailHeaderEpoxyModel_{"
        + "label=" + label
        + "}"
        + super.toString();
  }
}
