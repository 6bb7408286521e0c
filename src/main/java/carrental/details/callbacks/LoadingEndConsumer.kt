package carrental.details.callbacks

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.car_rental.data.model.AvailableTimeslotV3Response
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsViewModel


/**
 * Hides the loading state when the call finishes, with or without an error.
 */
class LoadingEndConsumer(
    private val viewModel: CarDetailsViewModel
) : (BaseResponse<AvailableTimeslotV3Response>?, Throwable?) -> Unit {

    /**
     * Both arguments are ignored, so loading is hidden on success and on failure alike.
     */
    override fun invoke(t1: BaseResponse<AvailableTimeslotV3Response>?, t2: Throwable?) {
        viewModel.hideLoading()
    }
}
