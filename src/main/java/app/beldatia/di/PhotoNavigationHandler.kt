/*
 * Opens the photo viewer for a tapped image, passing every image currently in the relay together
 * with the selected position.
 */
package app.beldatia.di

import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment
import app.util3.PhotoNavDirections

class PhotoNavigationHandler(
    private val fragment: BeldaTiaFragment
) : (Int) -> Unit {
    /**
     * The index refers to a position in the array copied from the relay at the moment of the tap.
     * Later relay updates do not change the array already passed.
     */
    override fun invoke(index: Int) {
        fragment.navigateNext(
            PhotoNavDirections.actionGlobalToPhotoViewFragment(
                fragment.imageRelay.imageList.toTypedArray(), index
            )
        )
    }
}
