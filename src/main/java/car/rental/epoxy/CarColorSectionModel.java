/*
 * A list model for the colour section of the car rental filter, built on ColorSelectionItem and
 * bound with the colour section layout. It holds a colour state, the chosen colour, a relay for
 * colour picks and a section title. Every setter calls onMutation first, and the hash recorded in
 * addTo is checked again before and after each bind.
 */
package car.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.ModelColorResponse;
import com.garteren.android.car_rental.presentation.scene.details.model.CarColorState;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CarColorSectionModel extends ColorSelectionItem implements GeneratedModel<ViewBindingPreloader>, CarColorSectionModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Stores the controller and the hash after super.addTo adds the model. handlePreBind and
    // handlePostBind compare against this stored hash.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_car_rental_filter_color_section;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader object,
      int position) {
    // A setter call made after the model was added changes the hash and triggers this error when
    // binding starts.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // Catches state that the bind code itself changed.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  /**
   * Uses one CharSequence as the Epoxy id and returns the concrete type.
   */
  public CarColorSectionModel setIdSequence(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CarColorSectionModel selectColorRelay(
      Relay<ModelColorResponse> selectColorRelay) {
    // onMutation is called before the relay is replaced, so a late change is rejected without
    // altering the model.
    onMutation();
    this.selectColorRelay = selectColorRelay;
    return this;
  }

  @Override
  public CarColorSectionModel sectionTitle(String sectionTitle) {
    onMutation();
    this.sectionTitle = sectionTitle;
    return this;
  }

  @Override
  public CarColorSectionModel carColorState(CarColorState carColorState) {
    onMutation();
    this.carColorState = carColorState;
    return this;
  }

  @Override
  public CarColorSectionModel selectedColor(ModelColorResponse selectedColor) {
    onMutation();
    // The selected colour is stored in the parent. equals and hashCode read it through
    // getSelectedColor with null-safe checks, so no colour chosen on either side counts as equal.
    super.setSelectedColor(selectedColor);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CarColorSectionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CarColorSectionModel that = (CarColorSectionModel) o;
    if (carColorState != null ? !carColorState.equals(that.carColorState) : that.carColorState != null) {
      return false;
    }
    if (getSelectedColor() != null ? !getSelectedColor().equals(that.getSelectedColor()) : that.getSelectedColor() != null) {
      return false;
    }
    if (selectColorRelay != null ? !selectColorRelay.equals(that.selectColorRelay) : that.selectColorRelay != null) {
      return false;
    }
    if (sectionTitle != null ? !sectionTitle.equals(that.sectionTitle) : that.sectionTitle != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With super.hashCode() equal to 1 and all four values null, the result is 923521·31^4,
    // wrapped to int. Any non-null value changes it.
    int result = super.hashCode();
    // slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (carColorState != null ? carColorState.hashCode() : 0);
    result = 31 * result + (getSelectedColor() != null ? getSelectedColor().hashCode() : 0);
    result = 31 * result + (selectColorRelay != null ? selectColorRelay.hashCode() : 0);
    result = 31 * result + (sectionTitle != null ? sectionTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarColorSectionModel_{" +
        "carColorState=" + carColorState +
        ", selectedColor=" + getSelectedColor() +
        ", selectColorRelay=" + selectColorRelay +
        ", sectionTitle=" + sectionTitle +
        "}" + super.toString();
  }

  @Override
  public CarColorSectionModelBuilder idWithSequence(CharSequence id) {
    return setIdSequence(id);
  }

  @Override
  public CarColorSectionModel id(long id) {
    super.id(id);
    return this;
  }
}
