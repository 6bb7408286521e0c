/*
 * Epoxy model for the empty booking history row, built on TitleSubtitleItem and the
 * item_rental_booking_history_empty layout. title and subTitle are set through chained setters
 * that call onMutation first. Those two fields plus super define equals and hashCode for diffing.
 * The bind hooks check that nothing changed after the model was added.
 */
package ui.titleitem;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class RentalBookingHistoryEmptyEpoxyModel extends TitleSubtitleItem implements GeneratedModel<ViewBindingPreloader>, RentalBookingHistoryEmptyEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof RentalBookingHistoryEmptyEpoxyModel)) return false;
    // Super equality is checked first, so a difference in the base state returns false before
    // title and subTitle are compared.
    if (!super.equals(o)) return false;
    RentalBookingHistoryEmptyEpoxyModel that = (RentalBookingHistoryEmptyEpoxyModel) o;
    if (title != null ? !title.equals(that.title) : that.title != null) return false;
    if (subTitle != null ? !subTitle.equals(that.subTitle) : that.subTitle != null) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_rental_booking_history_empty;
  }

  @Override
  public int hashCode() {
    // The seed from super.hashCode() is mixed in, then title is folded in with a multiply by 31
    // and subTitle is added last without one.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (title != null ? title.hashCode() : 0));
    result = result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public RentalBookingHistoryEmptyEpoxyModelBuilder idWithSequence(CharSequence sequence) {
    // Sets the id from one sequence through super.id and returns this model as the builder.
    return setIdFromSequence(sequence);
  }

  @Override
  public String toString() {
    return "RentalBookingHistoryEmptyEpoxyModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader vh, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph,
      final ViewBindingPreloader vh, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public RentalBookingHistoryEmptyEpoxyModel subTitle(String subTitle) {
    // onMutation precedes the assignment, so a model already added to a controller is rejected
    // before subTitle changes.
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  @Override
  public RentalBookingHistoryEmptyEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  @Override
  public RentalBookingHistoryEmptyEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  /**
   * Single-sequence form of the id, used by idWithSequence.
   */
  public RentalBookingHistoryEmptyEpoxyModel setIdFromSequence(CharSequence sequence) {
    super.id(sequence);
    return this;
  }
}
