/*
 * Hides the view model's loading state whenever invoked and ignores both arguments, so it acts the
 * same for a response, an error or neither.
 */
package app.bookingdetail

import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.SubscriptionListResponse
import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailViewModel

class HideLoadingConsumer(private val viewModel: EvmeBookingDetailViewModel
) : (BaseResponse<SubscriptionListResponse>?, Throwable?) -> Unit {
    override fun invoke(p1: BaseResponse<SubscriptionListResponse>?, p2: Throwable?) {
                viewModel.hideLoading()
    }
}
