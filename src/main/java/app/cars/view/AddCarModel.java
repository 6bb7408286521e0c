/*
 * Describes one list row that holds a label string and a Relay<Unit>, bound to the
 * item_select_ev_add_car layout. A caller sets both values through chained setters, adds the model
 * to an EpoxyController, and Epoxy later binds it. Each setter calls onMutation before writing.
 * Both settable values feed equals and hashCode, so Epoxy can diff rows and catch a model that was
 * changed after it was added.
 */
package app.cars.view;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import kotlin.Unit;
import unnamed.HashCombiner;

public final class AddCarModel extends AddCarItem
    implements GeneratedModel<ViewBindingPreloader>, AddCarModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViewBindingPreloader object, final int position) {
    // Fails when the model's state no longer matches what addTo recorded, so no setter may run
    // after the model has been added.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_select_ev_add_car;
  }

  @Override
  public AddCarModel clickToAddEV(Relay<Unit> clickToAddEV) {
    // Runs before the write so Epoxy's validation can flag a setter called after addTo.
    onMutation();
    this.clickToAddEV = clickToAddEV;
    return this;
  }

  @Override
  public AddCarModel localizedAddCarText(String localizedAddCarText) {
    onMutation();
    this.localizedAddCarText = localizedAddCarText;
    return this;
  }

  @Override
  public AddCarModelBuilder setIdText(CharSequence key) {
    return applyId(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Must follow super.addTo, because it records the model's state for the later bind-time
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof AddCarModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    AddCarModel that = (AddCarModel) o;
    if (localizedAddCarText != null ? !localizedAddCarText.equals(that.localizedAddCarText) : that.localizedAddCarText != null) {
      return false;
    }
    if (clickToAddEV != null ? !clickToAddEV.equals(that.clickToAddEV) : that.clickToAddEV != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // With null text and a relay hashing to r, the result is 31 times the combined base, plus r.
    int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    result = result + (localizedAddCarText != null ? localizedAddCarText.hashCode() : 0);
    result = 31 * result + (clickToAddEV != null ? clickToAddEV.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "AddCarModel_{"
        + "localizedAddCarText=" + localizedAddCarText
        + ", clickToAddEV=" + clickToAddEV
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public AddCarModel id(long id) {
    super.id(id);
    return this;
  }

  public AddCarModel applyId(CharSequence key) {
    super.id(key);
    return this;
  }
}
