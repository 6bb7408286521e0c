/*
 * Epoxy list model for the map-search no-results row, with a title and a subtitle, bound to the
 * list_item_map_search_not_found layout. Both setters call onMutation before writing so a change
 * after the model was added to a controller is caught, and the bind hooks recheck that state
 * around binding. equals compares the superclass state, then the title, then the subtitle, each
 * null-safely; hashCode folds the same fields in the same order.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.StringConcat;

public final class NotFoundModel extends TitleSubtitleItem
    implements GeneratedModel<ViewBindingPreloader>, NotFoundModelBuilder {
  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_map_search_not_found;
  }
  
  @Override
  public NotFoundModel textSubtitle(String textSubtitle) {
    // Each setter returns this, so title and subtitle can be chained in either order with the same
    // result.
    onMutation();
    this.textSubtitle = textSubtitle;
    return this;
  }
  
  @Override
  public NotFoundModel textTitle(String textTitle) {
    onMutation();
    this.textTitle = textTitle;
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  public NotFoundModel applyIdText(CharSequence id) {
    super.id(id);
    return this;
  }
  
  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
  
  @Override
  public NotFoundModel id(long id) {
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
    if (!(object instanceof NotFoundModel))
      return false; 
    if (!super.equals(object))
      return false; 
    if ((textTitle != null) ? !textTitle.equals(((NotFoundModel)object).textTitle) : (((NotFoundModel)object).textTitle != null))
      return false; 
    if ((textSubtitle != null) ? !textSubtitle.equals(((NotFoundModel)object).textSubtitle) : (((NotFoundModel)object).textSubtitle != null))
      return false; 
    return true;
  }
  
  @Override
  public NotFoundModelBuilder idText(CharSequence id) {
    return applyIdText(id);
  }
  
  @Override
  public int hashCode() {
    int i2;
    // Combines fields as ((base + titleHash) * 31) + subtitleHash; for example, base 5 with both
    // texts null gives 5 * 31 = 155, and swapping title and subtitle usually changes the result.
    int i = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    if (textTitle != null) {
      i2 = textTitle.hashCode();
    } else {
      i2 = 0;
    } 
    i = (i + i2) * 31;
    if (textSubtitle != null) {
      i2 = textSubtitle.hashCode();
    } else {
      i2 = 0;
    } 
    return i + i2;
  }
  
  @Override
  public String toString() {
    String str = "NotFoundModel_{textTitle=" + textTitle + ", textSubtitle=" + textSubtitle + "}";
    return str + super.toString();
  }
}
