/*
 * Publishes a fetched booking detail response into the shared view model's bookingDetailLiveData,
 * replacing whatever value it held before, so every observer of that holder receives the new
 * response.
 */
package rental.bookingdetail.injection

import com.garteren.android.rental.data.model.bookingDetail.GetBookingDetailResponse
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment

internal class SetBookingDetailAction internal constructor(
    private val fragment: RentalBookingDetailFragment
) : Function1<GetBookingDetailResponse, Unit> {
    override fun invoke(response: GetBookingDetailResponse) {
        fragment.shareRentalBookingDetailViewModel.bookingDetailLiveData.value = response
    }
}
