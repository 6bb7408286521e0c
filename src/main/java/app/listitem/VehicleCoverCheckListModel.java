/*
 * Epoxy model for a cover check list row holding a check list text and an element id, the id kept
 * in the parent and reached through setElementId and getElementId. Setters call onMutation before
 * each write and return the model for chaining. Adding to a controller captures state for debug
 * validation that the pre- and post-bind hooks check, so equals and hashCode cover both the text
 * and the element id.
 */
package app.listitem;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.ui.adapter.ViewBindingPreloader;
import unnamed.StringConcat;

public final class VehicleCoverCheckListModel
    extends CoverCheckListItem
    implements GeneratedModel<ViewBindingPreloader>, VehicleCoverCheckListBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof VehicleCoverCheckListModel)) return false;
    if (!super.equals(o)) return false;
    VehicleCoverCheckListModel that = (VehicleCoverCheckListModel) o;
    // After the parent matches, the text is compared null-safely and the element id by value.
    if (textCheckList != null ? !textCheckList.equals(that.textCheckList) : that.textCheckList != null) {
      return false;
    }
    if (getElementId() != that.getElementId()) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_cover_check_list;
  }

  @Override
  public int hashCode() {
    // The sum of the seed and the text hash is multiplied by 31, then the element id is added; a
    // seed of 0, a text hash of 4 and element id 7 give 124 + 7 = 131.
    int result = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = 31 * (result + (textCheckList != null ? textCheckList.hashCode() : 0));
    result = getElementId() + result;
    return result;
  }

  @Override
  public String toString() {
    return "VehicleCoverCheckListModel_{"
        + "textCheckList=" + textCheckList
        + ", elementId=" + getElementId()
        + "}"
        + super.toString();
  }

  @Override
  public VehicleCoverCheckListModel textCheckList(String textCheckList) {
    onMutation();
    this.textCheckList = textCheckList;
    return this;
  }

  @Override
  public VehicleCoverCheckListModel elementId(int elementId) {
    // The write goes through the parent's setElementId, after onMutation, since the id has no
    // field here.
    onMutation();
    super.setElementId(elementId);
    return this;
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(EpoxyViewHolder holder, ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public VehicleCoverCheckListBuilder idWithSequences(CharSequence key1, CharSequence[] otherKeys) {
    // The array of extra keys passes unchanged to idWithKeys, which sets the id from all keys.
    return idWithKeys(key1, otherKeys);
  }

  @Override
  public VehicleCoverCheckListModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  public VehicleCoverCheckListModel idWithKeys(CharSequence key1, CharSequence... keys) {
    super.id(key1, keys);
    return this;
  }
}
