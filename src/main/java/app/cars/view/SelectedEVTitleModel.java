/*
 * Describes a title row with one localized text, bound to the item_select_ev_title layout. The
 * text setter calls onMutation first. The text feeds equals, hashCode and toString, so Epoxy can
 * diff rows and its bind-time checks catch a title changed after the model was added to a
 * controller.
 */
package app.cars.view;

import app.ui.adapter.ViewBindingPreloader;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import unnamed.HashCombiner;

public final class SelectedEVTitleModel extends TitleItem implements GeneratedModel<ViewBindingPreloader>, SelectedEVTitleModelBuilder {

  @Override
  public void handlePreBind(final EpoxyViewHolder viewHolder,
      final ViewBindingPreloader object, final int position) {
    // Under debug validation, throws if the hash recorded at addTo differs, which means the title
    // was set after adding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader object, int position) {
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.item_select_ev_title;
  }

  @Override
  public SelectedEVTitleModel localizedTitleText(String localizedTitleText) {
    onMutation();
    this.localizedTitleText = localizedTitleText;
    return this;
  }

  @Override
  public SelectedEVTitleModel id(CharSequence key) {
    // Derives the id from the key, so each title row in one list needs its own key.
    return applyId(key);
  }

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Follows super.addTo so the recorded state matches the added model.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof SelectedEVTitleModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SelectedEVTitleModel that = (SelectedEVTitleModel) o;
    if (localizedTitleText != null ? !localizedTitleText.equals(that.localizedTitleText) : that.localizedTitleText != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = HashCombiner.combine(super.hashCode(), 31, 0, 31, 0, 31, 0, 31, 0, 31);
    // Null text adds 0, so a null title hashes to the combined base alone.
    result = result + (localizedTitleText != null ? localizedTitleText.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "SelectedEVTitleModel_{"
        + "localizedTitleText=" + localizedTitleText
        + "}"
        + super.toString();
  }

  @Override
  public void unbind(ViewBindingPreloader object) {
    super.unbind(object);
  }

  @Override
  public SelectedEVTitleModel id(long id) {
    super.id(id);
    return this;
  }

  public SelectedEVTitleModel applyId(CharSequence key) {
    super.id(key);
    return this;
  }
}
