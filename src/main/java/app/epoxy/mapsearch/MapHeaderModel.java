/*
 * Epoxy list model for a map-search section header showing one text value, bound to the
 * item_map_search_header layout. Its only setter records a mutation before changing textName, and
 * the bind hooks throw if the model's state differs from when it was added. Equality and hashing
 * combine the superclass state with textName, treating null as a value of its own, so headers with
 * the same text diff as unchanged.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.StringConcat;

public final class MapHeaderModel extends TextNameItem
    implements GeneratedModel<ViewBindingPreloader>, MapHeaderModelBuilder {
  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_map_search_header;
  }
  
  @Override
  public MapHeaderModel textName(String textName) {
    // Order matters: onMutation runs first so an edit after the model joined a controller is
    // reported instead of going unnoticed.
    onMutation();
    this.textName = textName;
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  /**
   * Returns the concrete type so chained calls keep MapHeaderModel's own setters; idText delegates
   * here to satisfy the builder interface.
   */
  public MapHeaderModel applyIdText(CharSequence id) {
    super.id(id);
    return this;
  }
  
  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
  
  @Override
  public MapHeaderModel id(long id) {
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
    if (!(object instanceof MapHeaderModel))
      return false; 
    if (!super.equals(object))
      return false; 
    if ((textName != null) ? !textName.equals(((MapHeaderModel)object).textName) : (((MapHeaderModel)object).textName != null))
      return false; 
    return true;
  }
  
  @Override
  public MapHeaderModelBuilder idText(CharSequence id) {
    return applyIdText(id);
  }
  
  @Override
  public int hashCode() {
    int i2;
    int i = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null text counts as 0, matching equals, where two null texts are treated as equal.
    if (textName != null) {
      i2 = textName.hashCode();
    } else {
      i2 = 0;
    } 
    return i + i2;
  }
  
  @Override
  public String toString() {
    String str = "MapHeaderModel_{textName=" + textName + "}";
    return str + super.toString();
  }
}
