/*
 * Keeps the selected airport model in a MutableLiveData created lazily through LiveDataFactory on
 * first access, starting with no value. setSelectedPickUpLocationModel assigns value, which
 * LiveData allows only on the main thread.
 */
package transport.pickup

import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.transport.presentation.scene.pickupLocationSelector.model.PickUpLocationAirportModel

class PickupLocationViewModel : BaseErrorEventViewModel() {
    private val pickUpLocationAirportModelLazy by lazy(LiveDataFactory)
    val pickUpLocationAirportModelLiveData: MutableLiveData<PickUpLocationAirportModel>
        get() = pickUpLocationAirportModelLazy

    object LiveDataFactory : () -> MutableLiveData<PickUpLocationAirportModel> {
        override fun invoke(): MutableLiveData<PickUpLocationAirportModel> {
            return MutableLiveData()
        }
    }

    fun setSelectedPickUpLocationModel(model: PickUpLocationAirportModel) {
        pickUpLocationAirportModelLiveData.value = model
    }
}
