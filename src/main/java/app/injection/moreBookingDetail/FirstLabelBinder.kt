/*
 * Sets the fragment's first label to the given text, replacing the earlier text on each call.
 */
package app.injection.moreBookingDetail

import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class FirstLabelBinder(private val fragment: MoreBookingDetailFragment) : Function1<String, Unit> {
    override fun invoke(text: String) {
        fragment.binding.firstLabel.text = text
    }
}
