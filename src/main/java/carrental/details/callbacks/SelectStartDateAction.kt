package carrental.details.callbacks

import com.garteren.android.base.common.model.FlexibleDateTime
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Stores the picked start date in the fragment's filter data and refreshes the fragment.
 */
internal class SelectStartDateAction(
    private val fragment: CarDetailsFragment,
    private val time: FlexibleDateTime
) : () -> Unit {

    /**
     * Throws if filterData is null, so the filter data must be set before this runs; the date is
     * stored before the fragment is told it changed.
     */
    override fun invoke() {
        fragment.filterData!!.selectedStartDate = time
        fragment.onStartDateChanged()
    }
}
