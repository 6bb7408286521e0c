/*
 * Epoxy list model for one selectable row bound to item_select_control. It carries selected and
 * enabled flags, a title, a description, a key string and a relay that takes String values. Every
 * field setter calls onMutation first, so under debug validation a model already added to a
 * controller rejects changes. addTo records hashCode as a baseline for both bind hooks. selected,
 * enabled, title, key and onSelectItem feed equals and hashCode.
 */
package app.selectcontrol.model;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

/**
 * Model for item_select_control.
 */
public final class SelectControlItemListModel extends SelectableItem implements GeneratedModel<ViewBindingPreloader>, SelectControlItemListModelBuilder {
  
  
  @Override
  public int getDefaultLayout() {
    return R.layout.item_select_control;
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo has inserted the model, and records the controller and hashCode
    // baseline that the bind hooks compare against.
    addWithDebugValidation(controller);
  }

  public SelectControlItemListModel setIdWithVarargs(CharSequence id, CharSequence... ids) {
    super.id(id, ids);
    return this;
  }

  @Override
  public SelectControlItemListModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public SelectControlItemListModelBuilder idWithVarargs(CharSequence id, CharSequence[] ids) {
    return setIdWithVarargs(id, ids);
  }

  /**
   * selected and enabled live in the base class and go through its setters. title, key and
   * onSelectItem are plain fields assigned directly.
   */
  public SelectControlItemListModel selected(boolean selected) {
    onMutation();
    super.setSelected(selected);
    return this;
  }


  public SelectControlItemListModel enabled(boolean enabled) {
    onMutation();
    super.setEnabled(enabled);
    return this;
  }


  public SelectControlItemListModel title(String title) {
    onMutation();
    this.title = title;
    return this;
  }

  /**
   * Goes through the base setDescription instead of a direct field write, after onMutation.
   */
  public SelectControlItemListModel description(String description) {
    onMutation();
    setDescription(description);
    return this;
  }

  /**
   * Overrides the base varargs id so it returns this concrete type. It takes the same path as
   * idWithVarargs.
   */
  @Override
  public SelectControlItemListModel id(CharSequence id, CharSequence... ids) {
    return setIdWithVarargs(id, ids);
  }

  public SelectControlItemListModel key(String key) {
    onMutation();
    this.key = key;
    return this;
  }

  /**
   * The String relay is compared with equals. A different relay object on rebuild makes the model
   * unequal unless that relay's equals matches.
   */
  public SelectControlItemListModel onSelectItem(com.jakewharton.rxrelay3.Relay<String> onSelectItem) {
    onMutation();
    this.onSelectItem = onSelectItem;
    return this;
  }

  public SelectControlItemListModel() {
    super();
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder holder, final ViewBindingPreloader object, final int position) {
    // Throws under debug validation if hashCode no longer matches the value recorded in addTo.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
    
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // Repeats the check after bind, catching a bind that modifies the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
    
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
    
  }

  @Override
  public String toString() {
    return "SelectControlItemListModel_{"
        + "selected=" + getSelected()
        + ", enabled=" + getEnabled()
        + ", title=" + title
        + ", key=" + key
        + ", onSelectItem=" + onSelectItem
        + "}"
        + super.toString();
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) return true;
    if (!(o instanceof SelectControlItemListModel)) return false;
    if (!super.equals(o)) return false;
    SelectControlItemListModel that = (SelectControlItemListModel) o;
    if (getSelected() != that.getSelected()) return false;
    if (getEnabled() != that.getEnabled()) return false;
    if (title != null ? !title.equals(that.title) : that.title != null) {
      return false;
    }
    // Null-safe: two null keys match, and a null key never matches a non-null one.
    if (key != null ? !key.equals(that.key) : that.key != null) {
      return false;
    }
    if (onSelectItem != null ? !onSelectItem.equals(that.onSelectItem) : that.onSelectItem != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Worked example with base hash h, selected and enabled true, and title, key and relay null:
    // h·31^4, then h·31^5+1, h·31^6+32, h·31^7+992, h·31^8+30752 and h·31^9+953312, wrapping in
    // 32-bit int arithmetic.
    int result = super.hashCode();
    // Four terms that are always zero.
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (getSelected() ? 1 : 0);
    result = 31 * result + (getEnabled() ? 1 : 0);
    result = 31 * result + (title != null ? title.hashCode() : 0);
    result = 31 * result + (key != null ? key.hashCode() : 0);
    result = 31 * result + (onSelectItem != null ? onSelectItem.hashCode() : 0);
    return result;
  }
}
