/*
 * Epoxy list model for a blank spacer row whose only own property is its height, bound to the
 * blank_space layout. The setter calls onMutation before changing state so Epoxy can reject edits
 * made after the model was added to a controller, and the pre- and post-bind hooks repeat that
 * check around binding. equals and hashCode fold in the superclass state plus the height, which is
 * what Epoxy's diffing uses to decide whether a row changed.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.StringConcat;

public final class BlankSpaceModel extends SpacerItem
    implements GeneratedModel<ViewBindingPreloader>, BlankSpaceModelBuilder {
  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.blank_space;
  }
  
  @Override
  public BlankSpaceModel mHeight(int mHeight) {
    // Must come before the write: once the model is in a controller, onMutation throws instead of
    // letting the change slip past diffing.
    onMutation();
    setMHeight(mHeight);
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  public BlankSpaceModel applyIdText(CharSequence id) {
    super.id(id);
    return this;
  }
  
  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
  
  @Override
  public BlankSpaceModel id(long id) {
    super.id(id);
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
  public boolean equals(Object object) {
    if (this == object)
      return true; 
    if (!(object instanceof BlankSpaceModel))
      return false; 
    if (!super.equals(object))
      return false; 
    if (getMHeight() != ((BlankSpaceModel)object).getMHeight())
      return false; 
    return true;
  }
  
  @Override
  public BlankSpaceModelBuilder idText(CharSequence id) {
    return applyIdText(id);
  }
  
  @Override
  public int hashCode() {
    // Starts from the superclass hash mixed with fixed constants, then adds the height, so with
    // the same superclass state two heights one apart give hashes one apart.
    int i = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    return getMHeight() + i;
  }
  
  @Override
  public String toString() {
    String str = "BlankSpaceModel_{mHeight=" + getMHeight() + "}";
    return str + super.toString();
  }
}
