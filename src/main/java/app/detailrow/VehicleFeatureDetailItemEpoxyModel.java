/*
 * Epoxy row model for a detail item. It holds an int icon, a label, a value string and a flag for
 * a bottom separator line. Every setter calls onMutation() before changing anything. label and
 * value are written directly, while icon and the separator flag go through the superclass setters
 * and are read back through its getters. Equality and hashing cover all four of these plus the
 * superclass state. The pre-bind and post-bind checks compare that state with the state captured
 * when the model was added to a controller.
 */
package app.detailrow;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;

import unnamed.StringConcat;

/**
 * Epoxy model for the vehicle feature detail item row.
 */
public final class VehicleFeatureDetailItemEpoxyModel extends IconRowItem implements GeneratedModel<ViewBindingPreloader>, VehicleFeatureDetailItemModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Placed after super.addTo so the captured state matches the model as added.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.view_vehicle_feature_detail_item;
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
  public VehicleFeatureDetailItemModelBuilder withIdSequence(
      CharSequence id) {
    // Goes through applyId so the returned object is this model, typed as the builder interface.
    return applyId(id);
  }

  public VehicleFeatureDetailItemEpoxyModel applyId(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public VehicleFeatureDetailItemEpoxyModel icon(int icon) {
    onMutation();
    // The icon is stored by the superclass, so equals, hashCode and toString read it through
    // getIcon().
    super.setIcon(icon);
    return this;
  }

  @Override
  public VehicleFeatureDetailItemEpoxyModel label(String label) {
    onMutation();
    this.label = label;
    return this;
  }

  @Override
  public VehicleFeatureDetailItemEpoxyModel value(String value) {
    onMutation();
    this.value = value;
    return this;
  }

  @Override
  public VehicleFeatureDetailItemEpoxyModel showBottomLineSeparator(boolean show) {
    onMutation();
    // The flag is also kept by the superclass and read back with getShowBottomLineSeparator().
    super.setShowBottomLineSeparator(show);
    return this;
  }


  @Override
  public VehicleFeatureDetailItemEpoxyModel id(long arg0) {
    super.id(arg0);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof VehicleFeatureDetailItemEpoxyModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    VehicleFeatureDetailItemEpoxyModel that = (VehicleFeatureDetailItemEpoxyModel) o;
    // Fields are compared in the same order hashCode folds them in: icon, label, value, then the
    // separator flag.
    if (getIcon() != that.getIcon()) {
      return false;
    }
    if (label!= null ? !label.equals(that.label) : that.label!= null) {
      return false;
    }
    if (value!= null ? !value.equals(that.value) : that.value!= null) {
      return false;
    }
    if (getShowBottomLineSeparator() != that.getShowBottomLineSeparator()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Each step adds one field and then multiplies by 31, so field order changes the result.
    // Example, with base hash h, null label and value and a false flag: 31*(h+icon), then times 31
    // twice more, gives 29791*(h+icon). Int overflow wraps silently.
    result = 31 * (result + getIcon());
    result = 31 * (result + (label != null ? label.hashCode() : 0));
    result = 31 * (result + (value != null ? value.hashCode() : 0));
    // The flag adds 1 when true and 0 when false, with no final multiply.
    result = result + (getShowBottomLineSeparator() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "VehicleFeatureDetailItem_{"
        + "icon=" + getIcon()
        + ", label=" + label
        + ", value=" + value
        + ", showBottomLineSeparator=" + getShowBottomLineSeparator()
        + "}"
        + super.toString();
  }
}
