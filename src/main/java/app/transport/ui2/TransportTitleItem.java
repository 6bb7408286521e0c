/*
 * An Epoxy model for a transport title row, bound to the item_transport_title layout. Its only
 * field is a title string, set through the chained title setter, which calls onMutation before it
 * writes. addTo registers the model for debug validation, and the bind hooks then check that its
 * state has not changed. equals and hashCode add only the title to the base class's state.
 */
package app.transport.ui2;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;

import app.hashing.HashSteps;
import app.ui.adapter.ViewBindingPreloader;

public final class TransportTitleItem extends TransportTitleViewHolder
    implements GeneratedModel<ViewBindingPreloader>, TransportTitleItemModelBuilder {

  @Override
  public TransportTitleItem id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo; it records the state that the pre- and post-bind checks compare
    // against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_transport_title;
  }

  /**
   * Checks that the model was not changed after it was added to the controller.
   */
  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder, final ViewBindingPreloader holder, final int position) {
    // Fails if the title changed after the model was added but before it was bound.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, final int position) {
    // Fails if binding changed the model's state.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof TransportTitleItem)) return false;
    if (!super.equals(o)) return false;
    TransportTitleItem that = (TransportTitleItem) o;
    // Two null titles count as equal, while a null title never equals a non-null one.
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // base hash combined with the fixed steps that precede this model's own fields
    int result = HashSteps.fold(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null title contributes 0, so a null title and one whose hash is 0 give the same hashCode.
    result = result + (title != null ? title.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "TransportTitleItem_{"
        + "title=" + title
        + "}"
        + super.toString();
  }

  @Override
  public TransportTitleItemModelBuilder idText(CharSequence id) {
    return id(id);
  }

  @Override
  public TransportTitleItem title(String title) {
    // Calls onMutation before the write so Epoxy can reject a change to a model that has already
    // been added.
    onMutation();
    this.title = title;
    return this;
  }

  public TransportTitleItem id(CharSequence id) {
    // Returns this so a chain keeps the TransportTitleItem type.
    super.id(id);
    return this;
  }
}
