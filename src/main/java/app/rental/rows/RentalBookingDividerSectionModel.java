/*
 * Epoxy row model for a divider in the rental booking list that has no properties of its own. It
 * supplies the layout, keeps id calls chainable by returning this concrete type, and checks that
 * nothing changes the model between adding and binding; equality and hash rest on PlaceholderRow.
 */
package app.rental.rows;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

public final class RentalBookingDividerSectionModel
    extends PlaceholderRow
    implements GeneratedModel<ViewBindingPreloader>, ModelWithIdBuilder {

  @Override
  public int getDefaultLayout() {
    return R.layout.item_rental_booking_divider_section;
  }

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Adds Epoxy's debug validation on top of the plain add, so the pre-bind and post-bind checks
    // below have a state to compare against.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public RentalBookingDividerSectionModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public RentalBookingDividerSectionModel id(CharSequence idText) {
    // Routes the text id through idWithSequenceDirect so the caller gets this concrete type back
    // for chaining.
    return idWithSequenceDirect(idText);
  }

  public RentalBookingDividerSectionModel idWithSequenceDirect(CharSequence value) {
    super.id(value);
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder eph,
      final ViewBindingPreloader dataBinding, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader dataBinding) {
    super.unbind(dataBinding);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader dataBinding,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public String toString() {
    return "RentalBookingDividerSectionModel_{"
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalBookingDividerSectionModel)) return false;
    if (!super.equals(o)) return false;
    RentalBookingDividerSectionModel that = (RentalBookingDividerSectionModel) o;
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // The four zero terms only multiply: for a base hash h the result is h × 31⁴ = h × 923521,
    // wrapping on int overflow.
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    result = 31 * result + (0);
    return result;
  }
}
