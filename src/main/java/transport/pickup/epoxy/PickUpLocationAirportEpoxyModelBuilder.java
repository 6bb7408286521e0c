/*
 * Declares the chained setters for the airport pickup row model, each returning the builder so
 * calls can be linked. idWithSequences takes varargs here, and the implementation's array
 * parameter overrides it.
 */
package transport.pickup.epoxy;

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedTransportStringState;
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel;

public interface PickUpLocationAirportEpoxyModelBuilder {
  PickUpLocationAirportEpoxyModelBuilder dataModel(PickUpLocationAirportModel dataModel);

  PickUpLocationAirportEpoxyModelBuilder idWithSequences(CharSequence sequence,
      CharSequence... additionalSequences);

  PickUpLocationAirportEpoxyModelBuilder localizedTransportStringState(
      LocalizedTransportStringState localizedTransportStringState);

  PickUpLocationAirportEpoxyModelBuilder onSelectItem(
      com.jakewharton.rxrelay3.Relay<PickUpLocationAirportModel> onSelectItem);
}
