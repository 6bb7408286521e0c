/*
 * An Epoxy list model for a section header bound to item_rental_section. It carries just a title
 * and a subtitle, both inherited from TitleItem. The chainable setters, equals, hashCode and
 * toString all cover those two fields on top of the base model's state. Once addTo has run, a
 * setter call can trip Epoxy's mutation checks. The pre-bind and post-bind hooks confirm that the
 * hash has not moved since the model was added.
 */
package galvaTra;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class RentalSectionItemEpoxyModel extends TitleItem implements GeneratedModel<ViewBindingPreloader>, RentalSectionItemBuilder {
  @Override
  public int getDefaultLayout() {
    return R.layout.item_rental_section;
  }

  /**
   * onMutation runs before the write so Epoxy sees a change made after the model was added.
   * Returning this lets the title call chain with subTitle and id.
   */
  public RentalSectionItemEpoxyModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  public RentalSectionItemEpoxyModel subTitle(String subTitle) {
    onMutation();
    this.subTitle = subTitle;
    return this;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader objectToBind,
      int position) {
    // Before binding, the current hash must equal the one recorded at add time, or Epoxy's debug
    // validation reports the model as changed.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader holder, int position) {
    // The same comparison after binding catches a bind step that altered the title or subtitle.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // The model must be added through super.addTo before addWithDebugValidation records the
    // baseline hash that both bind checks use.
    addWithDebugValidation(controller);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public RentalSectionItemEpoxyModel id(long id) {
    // The override only narrows the return type so chains keep the concrete model.
    super.id(id);
    return this;
  }

  @Override
  public RentalSectionItemBuilder idWithSequences(CharSequence str,
      CharSequence[] otherStrs) {
    // This is the interface's varargs method in array form. It hands off to setIdWithSequences so
    // the id is built in exactly one place.
    return setIdWithSequences(str, otherStrs);
  }

  public RentalSectionItemEpoxyModel setIdWithSequences(CharSequence str,
      CharSequence... otherStrs) {
    // Epoxy hashes all the given keys into one long id. Identical key lists therefore always map
    // to the same id, which lets diffing match a header across rebuilds.
    super.id(str, otherStrs);
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof RentalSectionItemEpoxyModel)) {
      return false;
    }
    // Base state such as the id must match before the two fields are compared. A header whose id
    // differs is never equal, whatever its text.
    if (!super.equals(o)) {
      return false;
    }
    RentalSectionItemEpoxyModel that = (RentalSectionItemEpoxyModel) o;
    // Null-safe: both null is equal, one null is not, and otherwise String.equals decides.
    if (title == null ? that.title != null : !title.equals(that.title)) {
      return false;
    }
    if (subTitle == null ? that.subTitle != null : !subTitle.equals(that.subTitle)) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four slots that always hash to 0 precede the properties
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    // Example: with a base hash of 1 and both fields null, the four zero slots and two null fields
    // give 31^6 = 887503681. A non-null title shifts that by its hash times 31.
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (subTitle != null ? subTitle.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "RentalSectionItemEpoxyModel_{"
        + "title=" + title
        + ", subTitle=" + subTitle
        + "}"
        + super.toString();
  }
}
