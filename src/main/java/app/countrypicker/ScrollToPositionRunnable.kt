/*
 * Scrolls the picker's list so that the item two rows past the given position sits at the list's
 * start edge.
 */
package app.countrypicker

import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.presentation.scene.countrySelectPicker.CountrySelectPickerFragment

internal class ScrollToPositionRunnable(
    private val fragment: CountrySelectPickerFragment,
    private val position: Int,
) : Runnable {
    /**
     * The layout manager is cast to LinearLayoutManager. Position 5 brings item 7 to the top with
     * zero offset.
     */
    override fun run() {
        (fragment.binding.recyclerView.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(
            position + 2,
            0
        )
    }
}
