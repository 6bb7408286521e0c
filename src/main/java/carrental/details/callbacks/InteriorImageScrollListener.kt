/*
 * Keeps the interior image counter in step with scrolling by mapping the first visible list
 * position to a 1-based image number of the selected colour.
 */
package carrental.details.callbacks

import androidx.recyclerview.widget.RecyclerView

import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class InteriorImageScrollListener(private val fragment: CarDetailsFragment) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val layoutManager = fragment.interiorLayoutManager
        val firstVisiblePosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val colorImageCount = fragment.filterData.carColorState.stateSelectedColor?.interiorImages?.size ?: 0
        // The list repeats the images, so map the position back onto the colour's image count
        val imageIndex = if (firstVisiblePosition >= 0 && colorImageCount > 0) {
            firstVisiblePosition % colorImageCount
        } else {
            // When no item is fully visible, findFirstCompletelyVisibleItemPosition returns -1, so
            // the partly visible first item is used instead.
            val visiblePosition = layoutManager.findFirstVisibleItemPosition()
            // For example, position 7 with 3 images gives index 1, which is shown as "2". With no
            // images the raw position is passed through.
            if (colorImageCount > 0) visiblePosition % colorImageCount else visiblePosition
        }
        fragment.updateInteriorImageIndex(
            (imageIndex + 1).toString(),
            fragment.filterData.carColorState.stateSelectedColor?.interiorImages?.size
        )
    }
}
