/*
 * Chainable setter contract for a location service area toggle row. It covers an id from a
 * character sequence, a title, the relay that receives a clicked LocationServiceAreaModel, the
 * location service area data and its controller. Every method returns the builder, so one row can
 * be configured in a single chained expression.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.presentation.scene.fendaVan.controller.LocationServiceAreaController;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaData;
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel;
import com.jakewharton.rxrelay3.Relay;

public interface ToggleFilterLocationServiceBuilder {
    ToggleFilterLocationServiceBuilder idFromSequence(CharSequence sequenceId);

    ToggleFilterLocationServiceBuilder title(String title);

    ToggleFilterLocationServiceBuilder itemClickRelay(
            Relay<LocationServiceAreaModel> itemClickRelay);

    ToggleFilterLocationServiceBuilder locationServiceAreaData(
            LocationServiceAreaData locationServiceAreaData);

    ToggleFilterLocationServiceBuilder locationServiceAreaController(
            LocationServiceAreaController locationServiceAreaController);
}
