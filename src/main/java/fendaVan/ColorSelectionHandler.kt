/*
 * Color filter callback that stores the chosen color in the fragment's filter state.
 */
package fendaVan

import com.garteren.android.car_rental.data.model.ModelColorResponse
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class ColorSelectionHandler(private val fragment: FendaVanFragment) :
    Function1<ModelColorResponse, Unit> {

    override fun invoke(colorItem: ModelColorResponse) {

        fragment.filterState.filterData.carColorState.stateSelectedColor = colorItem

        // The refresh comes after the assignment, so the redrawn UI shows the new color.
        fragment.refreshFilterUi()

    }

}
