/*
 * Sets the fragment's sixth label to the given text, replacing the earlier text on each call.
 */
package app.injection.moreBookingDetail

import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class SixthLabelBinder(private val fragment: MoreBookingDetailFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.binding.sixthLabel.text = text
    }
}
