/*
 * Chainable setup API for the empty favourites model. Each method sets the id, one text or the
 * click relay, and returns the builder.
 */
package app.chargingstation.epoxy;

import kotlin.Unit;

import com.jakewharton.rxrelay3.Relay;

public interface ChargingStationNoFavoriteModelBuilder {
  ChargingStationNoFavoriteModelBuilder id(CharSequence key);

  ChargingStationNoFavoriteModelBuilder textTitle(String textTitle);

  ChargingStationNoFavoriteModelBuilder textSubtitle(String textSubtitle);

  ChargingStationNoFavoriteModelBuilder textButton(String textButton);

  /**
   * The relay carries Unit, so a click signals only that it happened and passes no data.
   */
  ChargingStationNoFavoriteModelBuilder clickGoToChargingStationRelay(
      Relay<Unit> clickGoToChargingStationRelay);
}
