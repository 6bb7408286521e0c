/*
 * Epoxy list model for one recent-search row in map search, bound to the
 * list_item_map_search_recent layout. It carries a MapRecentSearchModel plus two relays of that
 * type, and reads a header value from its superclass through getHeader, which has no setter here.
 * Every setter calls onMutation before writing, and the bind hooks throw if state changed after
 * the model was added. equals and hashCode cover the superclass, the item, the header and both
 * relays in one fixed order, so replacing either relay alone counts as a change when Epoxy diffs.
 */
package app.epoxy.mapsearch;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.charging_station.presentation.scene.mapSearch.model.MapRecentSearchModel;
import unnamed.StringConcat;

public final class RecentSearchModel extends MapRecentSearchItem
    implements GeneratedModel<ViewBindingPreloader>, RecentSearchModelBuilder {
  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_map_search_recent;
  }
  
  @Override
  public RecentSearchModel mapRecentSearchModel(MapRecentSearchModel mapRecentSearchModel) {
    // Must run before the assignment; once the model sits in a controller, this reports the edit
    // instead of letting diffing miss it.
    onMutation();
    this.mapRecentSearchModel = mapRecentSearchModel;
    return this;
  }
  
  @Override
  public RecentSearchModel clearRelay(com.jakewharton.rxrelay3.Relay<MapRecentSearchModel> clearRelay) {
    onMutation();
    this.clearRelay = clearRelay;
    return this;
  }
  
  @Override
  public RecentSearchModel clickRecentItemRelay(com.jakewharton.rxrelay3.Relay<MapRecentSearchModel> clickRecentItemRelay) {
    onMutation();
    this.clickRecentItemRelay = clickRecentItemRelay;
    return this;
  }
  
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    addWithDebugValidation(controller);
  }
  
  /**
   * Builds the id from one or more character sequences via the superclass, returning the concrete
   * type so chaining keeps this class's setters.
   */
  public RecentSearchModel applyIdWithSequences(CharSequence firstSequence, CharSequence... otherSequences) {
    super.id(firstSequence, otherSequences);
    return this;
  }
  
  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }
  
  @Override
  public RecentSearchModel id(long id) {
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
    if (!(object instanceof RecentSearchModel))
      return false; 
    if (!super.equals(object))
      return false; 
    if ((mapRecentSearchModel != null) ? !mapRecentSearchModel.equals(((RecentSearchModel)object).mapRecentSearchModel) : (((RecentSearchModel)object).mapRecentSearchModel != null))
      return false; 
    // The header is compared through its getter with the same null rule as the fields: both null
    // match, one null does not.
    if (getHeader() != null) {
      if (!getHeader().equals(((RecentSearchModel)object).getHeader()))
        return false; 
    } else if (((RecentSearchModel)object).getHeader() != null) {
      return false;
    } 
    if ((clearRelay != null) ? !clearRelay.equals(((RecentSearchModel)object).clearRelay) : (((RecentSearchModel)object).clearRelay != null))
      return false; 
    if ((clickRecentItemRelay != null) ? !clickRecentItemRelay.equals(((RecentSearchModel)object).clickRecentItemRelay) : (((RecentSearchModel)object).clickRecentItemRelay != null))
      return false; 
    return true;
  }
  
  @Override
  public RecentSearchModelBuilder idWithSequences(CharSequence firstSequence, CharSequence[] otherSequences) {
    return applyIdWithSequences(firstSequence, otherSequences);
  }
  
  @Override
  public int hashCode() {
    int k;
    int b;
    // Folds fields in order as ((((base + item) * 31 + header) * 31 + clear) * 31) + click, with
    // null counting as 0, and j is reused for the last two fields. Example: base 1 with all fields
    // null gives 31, then 961, then 29791.
    int i = StringConcat.polynomialHash(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    if (mapRecentSearchModel != null) {
      k = mapRecentSearchModel.hashCode();
    } else {
      k = 0;
    } 
    int j = (i + k) * 31;
    if (getHeader() != null) {
      b = getHeader().hashCode();
    } else {
      b = 0;
    } 
    i = (j + b) * 31;
    if (clearRelay != null) {
      j = clearRelay.hashCode();
    } else {
      j = 0;
    } 
    i = (i + j) * 31;
    if (clickRecentItemRelay != null) {
      j = clickRecentItemRelay.hashCode();
    } else {
      j = 0;
    } 
    return i + j;
  }
  
  @Override
  public String toString() {
    String str = "RecentSearchModel_{mapRecentSearchModel=" + mapRecentSearchModel + ", header=" + getHeader() + ", clearRelay=" + clearRelay + ", clickRecentItemRelay=" + clickRecentItemRelay + "}";
    return str + super.toString();
  }
}
