/*
 * A function object that takes a LocalizedStringState and writes its booking-location and remark
 * texts into the two labels of the fragment's detail bottom sheet.
 */
package app.pickup.address

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.selfPickUpAddress.SelfPickUpAddressFragment

class BookingTextUpdater(val fragment: SelfPickUpAddressFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        fragment.binding.detailBottomSheet.addressLabel.setText(state.textBookingYourLocation)
        fragment.binding.detailBottomSheet.noteLabel.setText(state.textBookingRemark)
    }


}
