/*
 * Epoxy list model for the map-search empty row, holding a single text value and bound to the
 * list_item_map_search_empty layout. The textName setter marks the model mutated before writing,
 * and the bind hooks verify that nothing changed between adding and binding or during binding. Two
 * models are equal when the superclass state matches and their texts are equal or both null;
 * hashCode follows the same fields.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.StringConcat;

public final class EmptyModel extends TextItem
    implements GeneratedModel<ViewBindingPreloader>, EmptyModelBuilder {
  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_map_search_empty;
  }
  
  @Override
  public EmptyModel textName(String textName) {
    // Called before the assignment so that a change to a model already added to a controller is
    // caught rather than silently missed by diffing.
    onMutation();
    this.textName = textName;
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  public EmptyModel applyIdText(CharSequence id) {
    super.id(id);
    return this;
  }
  
  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
  
  @Override
  public EmptyModel id(long id) {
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
    if (!(object instanceof EmptyModel))
      return false; 
    if (!super.equals(object))
      return false; 
    // Null-safe comparison: two null texts match, while a null and a non-null text do not.
    if ((textName != null) ? !textName.equals(((EmptyModel)object).textName) : (((EmptyModel)object).textName != null))
      return false; 
    return true;
  }
  
  @Override
  public EmptyModelBuilder idText(CharSequence id) {
    return applyIdText(id);
  }
  
  @Override
  public int hashCode() {
    int i2;
    int i = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // A null text contributes 0, keeping hashCode consistent with the null handling in equals.
    if (textName != null) {
      i2 = textName.hashCode();
    } else {
      i2 = 0;
    } 
    return i + i2;
  }
  
  @Override
  public String toString() {
    String str = "EmptyModel_{textName=" + textName + "}";
    return str + super.toString();
  }
}
