/*
 * Hands a possibly null list of image URLs unchanged to the booking detail fragment.
 */
package app.bookingdetail

import com.garteren.android.car_rental.presentation.scene.booking_detail.EvmeBookingDetailFragment

class ImageListHandler(private val fragment: EvmeBookingDetailFragment) : (List<String>?) -> Unit {

    override fun invoke(imageUrls: List<String>?) {
        fragment.handleImageListEvent(imageUrls)
    }
}
