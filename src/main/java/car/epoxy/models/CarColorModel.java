/*
 * Epoxy list model for one car color swatch, drawn from item_car_color and built on ModelColorItem
 * with value equality and fluent setters. Each setter calls onMutation before changing state, and
 * the pre- and post-bind hooks check that nothing changed after the model was added, so a model
 * must be fully set up before addTo. Equality covers the color, the click relay, the naming id and
 * the selected flag on top of the superclass state, which lets Epoxy's diffing decide whether a
 * row rebinds.
 */
package car.epoxy.models;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.data.model.ModelColorResponse;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CarColorModel extends ModelColorItem implements GeneratedModel<ViewBindingPreloader>, CarColorModelBuilder {

  @Override
  public void addTo(EpoxyController modelCollector) {
    super.addTo(modelCollector);
    // When the controller has debug validation on, this snapshots the model so the bind hooks can
    // detect later changes.
    addWithDebugValidation(modelCollector);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof CarColorModel)) return false;
    if (!super.equals(o)) return false;
    CarColorModel that = (CarColorModel) o;
    // Null-safe check: both null counts as equal, and exactly one null does not.
    if ((colorItem == null) != (that.colorItem == null)) {
      return false;
    }
    if (colorItem != null && !colorItem.equals(that.colorItem)) {
      return false;
    }
    if ((clickSelectColor == null) != (that.clickSelectColor == null)) {
      return false;
    }
    // The relay takes part in equality, so giving a row a new relay object can make Epoxy treat it
    // as changed.
    if (clickSelectColor != null && !clickSelectColor.equals(that.clickSelectColor)) {
      return false;
    }
    if (getNamingId() != that.getNamingId()) {
      return false;
    }
    if (getSelected() != that.getSelected()) {
      return false;
    }
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_car_color;
  }

  @Override
  public int hashCode() {
    int result = super.hashCode();
    // four terms that always hash to 0
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + 0;
    result = 31 * result + (colorItem != null ? colorItem.hashCode() : 0);
    result = 31 * result + (clickSelectColor != null ? clickSelectColor.hashCode() : 0);
    // namingId and the selected flag mirror the last two equals checks so equal models get equal
    // hash codes; selected adds 1 or 0.
    result = 31 * result + getNamingId();
    result = 31 * result + (getSelected() ? 1 : 0);
    return result;
  }

  @Override
  public String toString() {
    return "CarColorModel_{"
        + "colorItem=" + colorItem
        + ", clickSelectColor=" + clickSelectColor
        + ", namingId=" + getNamingId()
        + ", selected=" + getSelected()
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
  public CarColorModel colorItem(
      ModelColorResponse colorItem) {
    onMutation();
    this.colorItem = colorItem;
    return this;
  }

  @Override
  public CarColorModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public CarColorModel clickSelectColor(
      Relay<ModelColorResponse> clickSelectColor) {
    onMutation();
    this.clickSelectColor = clickSelectColor;
    return this;
  }

  @Override
  public CarColorModel selected(boolean selected) {
    onMutation();
    // The selected flag lives in the superclass, so it is set through setSelected rather than a
    // field here.
    super.setSelected(selected);
    return this;
  }

  @Override
  public CarColorModelBuilder idFromStrings(CharSequence idStrings, CharSequence[] allIdStrings) {
    // Delegates to the varargs id overload and passes the array through unchanged.
    return id(idStrings, allIdStrings);
  }

  public CarColorModel id(CharSequence idStrings,
      CharSequence... allIdStrings) {
    super.id(idStrings, allIdStrings);
    return this;
  }
}
