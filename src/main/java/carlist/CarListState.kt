/*
 * Immutable car list screen state. It starts with a default HeaderFilterModel, and carList stays
 * null until paging data is supplied.
 */
package carlist

import androidx.paging.PagingData
import com.garteren.android.car_rental.presentation.scene.carList.model.CarInformationItemModel
import com.garteren.android.car_rental.presentation.scene.carList.model.HeaderFilterModel

data class CarListState(
    val carListHeaderFilterModel: HeaderFilterModel = HeaderFilterModel(),
    val carList: PagingData<CarInformationItemModel>? = null
)
