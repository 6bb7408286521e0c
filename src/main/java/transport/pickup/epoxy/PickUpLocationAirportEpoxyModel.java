/*
 * Epoxy model for the airport pickup row, bound through ViewBindingPreloader and the
 * item_pickup_location_airport layout. Builder setters call onMutation, store dataModel,
 * localizedState or onSelectItem, and return this so calls chain. equals and hashCode cover those
 * three fields plus super, which is how Epoxy decides whether a row changed. The pre- and
 * post-bind hooks call validateStateHasNotChangedSinceAdded, so a change made after the model was
 * added is reported, with a message naming when it happened.
 */
package transport.pickup.epoxy;

import com.airbnb.epoxy.GeneratedModel;
import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel;
import com.pttplc.EVme.R;

import app.ui.adapter.ViewBindingPreloader;

public final class PickUpLocationAirportEpoxyModel extends PickUpLocationAirportBaseModel implements GeneratedModel<ViewBindingPreloader>, PickUpLocationAirportEpoxyModelBuilder {
  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // Runs after super.addTo so the model's state at add time is recorded for the later bind
    // checks.
    addWithDebugValidation(controller);
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) return true;
    if (!(o instanceof PickUpLocationAirportEpoxyModel)) return false;
    if (!super.equals(o)) return false;
    PickUpLocationAirportEpoxyModel that = (PickUpLocationAirportEpoxyModel) o;
    // onSelectItem takes part in equality. A new callback instance on each build makes the model
    // unequal unless the Relay defines its own equals.
    if (dataModel != null ? !dataModel.equals(that.dataModel) : that.dataModel != null) return false;
    if (localizedState != null ? !localizedState.equals(that.localizedState) : that.localizedState != null) return false;
    if (onSelectItem != null ? !onSelectItem.equals(that.onSelectItem) : that.onSelectItem != null) return false;
    return true;
  }

  @Override
  public int getDefaultLayout() {
    return R.layout.item_pickup_location_airport;
  }

  @Override
  public int hashCode() {
    // The four zero terms add nothing, so this equals 31^4 times super.hashCode(). For example,
    // super.hashCode() of 1 gives 923521, and with all three fields null the result ends at
    // 887503681.
    int result = 31 * (31 * (31 * (31 * super.hashCode() + 0) + 0) + 0) + 0;
    result = 31 * (result + (dataModel != null ? dataModel.hashCode() : 0));
    result = 31 * (result + (localizedState != null ? localizedState.hashCode() : 0));
    // The last field is added without a further multiply by 31.
    result = result + (onSelectItem != null ? onSelectItem.hashCode() : 0);
    return result;
  }

  @Override
  public PickUpLocationAirportEpoxyModelBuilder idWithSequences(CharSequence sequence,
      CharSequence[] additionalSequences) {
    // Builds the model id from the sequences through super.id and returns this model as the
    // builder.
    return setIdFromSequences(sequence, additionalSequences);
  }

  @Override
  public String toString() {
    // The label says localizedTransportStringState for the localizedState field, and the text ends
    // with super.toString().
    return "PickUpLocationAirportEpoxyModel_{"
        + "dataModel=" + dataModel
        + ", localizedTransportStringState=" + localizedState
        + ", onSelectItem=" + onSelectItem
        + "}"
        + super.toString();
  }

  @Override
  public PickUpLocationAirportEpoxyModel dataModel(PickUpLocationAirportModel dataModel) {
    // onMutation runs before the field changes, so a model that was already added is rejected
    // before any state is altered.
    onMutation();
    this.dataModel = dataModel;
    return this;
  }

  @Override
  public void handlePostBind(final ViewBindingPreloader vh, int position) {
    // Catches changes made while the view was being bound.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void handlePreBind(final EpoxyViewHolder eph,
      final ViewBindingPreloader vh, final int position) {
    // Catches changes made between addTo and the start of binding.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public PickUpLocationAirportEpoxyModel localizedTransportStringState(
      LocalizedTransportStringState localizedTransportStringState) {
    onMutation();
    this.localizedState = localizedTransportStringState;
    return this;
  }

  @Override
  public PickUpLocationAirportEpoxyModel onSelectItem(
      com.jakewharton.rxrelay3.Relay<PickUpLocationAirportModel> onSelectItem) {
    onMutation();
    this.onSelectItem = onSelectItem;
    return this;
  }

  @Override
  public PickUpLocationAirportEpoxyModel id(long id) {
    super.id(id);
    return this;
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  public PickUpLocationAirportEpoxyModel setIdFromSequences(CharSequence sequence,
      CharSequence... additionalSequences) {
    super.id(sequence, additionalSequences);
    return this;
  }
}
