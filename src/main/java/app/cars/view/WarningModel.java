/*
 * Describes a warning row with one localized text, bound to the item_select_ev_warning layout.
 * Setting the text calls onMutation first. The text feeds equals, hashCode and toString, so Epoxy
 * diffs rows by it and flags a change made after the model was added to a controller.
 */
package app.cars.view;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.HashCombiner;

public final class WarningModel extends WarningItem implements GeneratedModel<ViewBindingPreloader>, WarningModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViewBindingPreloader object, final int position) {
    // Under debug validation, fails when the hash recorded at addTo no longer matches the current
    // one.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    // The same check after binding catches a bind that alters the model.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_select_ev_warning;
  }

  @Override
  public WarningModel localizedWarningText(String localizedWarningText) {
    onMutation();
    this.localizedWarningText = localizedWarningText;
    return this;
  }

  @Override
  public WarningModel id(CharSequence key) {
    return applyId(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo to record the state that the bind checks compare with.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof WarningModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    WarningModel that = (WarningModel) o;
    if (localizedWarningText != null ? !localizedWarningText.equals(that.localizedWarningText) : that.localizedWarningText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // With text hash w the result is the combined base plus w; null text adds 0.
    result = result + (localizedWarningText != null ? localizedWarningText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "WarningModel_{"
        + "localizedWarningText=" + localizedWarningText
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public WarningModel id(long id) {
    super.id(id);
    return this;
  }

  public WarningModel applyId(CharSequence key) {
    super.id(key);
    return this;
  }
}
