/*
 * Given a prediction, asks the fragment's view model for the address detail of that prediction's
 * place id and does nothing else.
 */
package injection.mapsearch

import com.garteren.android.charging_station.data.model.GooglePrediction
import com.garteren.android.charging_station.presentation.scene.mapSearch.MapSearchFragment

class PredictionAddressLookup(
    private val `$this_with`: MapSearchFragment
) : Function1<GooglePrediction, Unit> {
    override fun invoke(it: GooglePrediction) {
        `$this_with`.mapSearchViewModel.getAddressDetail(it.placeId)
    }
}
