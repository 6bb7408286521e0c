/*
 * Epoxy model for one checklist row of a cover, inflated from item_cover_check_list and built on
 * CheckListRowItem. It compares and hashes by the checklist text and element id as well as the
 * superclass state, so diffing treats two rows with the same values as unchanged. Every setter
 * goes through onMutation, and the pre- and post-bind hooks verify that the model was not altered
 * after it joined a controller.
 */
package car.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class CoverCheckListModel extends CheckListRowItem implements GeneratedModel<ViewBindingPreloader>, CoverCheckListModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // Runs after the normal add so debug validation can capture this model's state.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CoverCheckListModel)) return false;
    if (!super.equals(o)) return false;
    CoverCheckListModel that = (CoverCheckListModel) o;
    // Treats two null texts as equal and a single null as a difference before calling
    // String.equals.
    if ((textCheckList == null) != (that.textCheckList == null)) {
      return false;
    }
    if (textCheckList != null && !textCheckList.equals(that.textCheckList)) {
      return false;
    }
    if (getElementId() != that.getElementId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_cover_check_list;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four terms that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (textCheckList != null ? textCheckList.hashCode() : 0);
    // The element id is folded in last, so two rows that differ only by id usually get different
    // hashes.
    result = 31 * result + getElementId();
    return result;
  }

  @Override
  public String toString() {
    return "CoverCheckListModel_{"
        + "textCheckList=" + textCheckList
        + ", elementId=" + getElementId()
        + "}"
        + super.toString();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder controller, final ViewBindingPreloader boundObject,
      final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader boundObject, final int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public CoverCheckListModel textCheckList(String textCheckList) {
    onMutation();
    this.textCheckList = textCheckList;
    return this;
  }

  @Override
  public CoverCheckListModel elementId(int elementId) {
    onMutation();
    // Writes through the superclass setter; equals reads the value back with getElementId.
    super.setElementId(elementId);
    return this;
  }

  @Override
  public CoverCheckListModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CoverCheckListModelBuilder idFromStrings(CharSequence idStrings, CharSequence[] allIdStrings) {
    // Forwards to the varargs id overload and returns it typed as the builder.
    return id(idStrings, allIdStrings);
  }

  public CoverCheckListModel id(CharSequence idStrings,
      CharSequence... allIdStrings) {
    super.id(idStrings, allIdStrings);
    return this;
  }
}
