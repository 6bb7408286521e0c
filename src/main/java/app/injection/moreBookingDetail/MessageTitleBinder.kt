/*
 * Passes each given string to the fragment's message view as its title through setMessageTitle.
 */
package app.injection.moreBookingDetail

import com.garteren.android.car_rental.presentation.scene.moreBookingDetail.MoreBookingDetailFragment

class MessageTitleBinder(private val fragment: MoreBookingDetailFragment) : Function1<String, Unit> {
    override fun invoke(title: String) {
        fragment.binding.messageView.setMessageTitle(title)
    }
}
