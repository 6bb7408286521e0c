/*
 * Service area callback that selects an area in the fragment, passing on only the model's reseller
 * service area id.
 */
package fendaVan

import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment
import com.garteren.android.car_rental.presentation.scene.fendaVan.model.LocationServiceAreaModel

class LocationServiceAreaSelectionHandler(private val fragment: FendaVanFragment) :
    Function1<LocationServiceAreaModel, Unit> {

    override fun invoke(locationServiceAreaModel: LocationServiceAreaModel) {

        fragment.selectLocationServiceArea(locationServiceAreaModel.resellerServiceAreaId)

    }

}
