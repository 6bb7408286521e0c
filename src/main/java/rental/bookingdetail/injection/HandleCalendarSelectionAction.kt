/*
 * Passes a chosen start and end date to the fragment, then removes the saved-state entry that
 * carried the selection.
 */
package rental.bookingdetail.injection

import androidx.lifecycle.SavedStateHandle
import com.garteren.android.rental.presentation.scene.talnoTor.bookingDetail.RentalBookingDetailFragment
import org.threeten.bp.LocalDate

internal class HandleCalendarSelectionAction internal constructor(
    private val fragment: RentalBookingDetailFragment,
    private val savedStateHandle: SavedStateHandle
) : Function1<Pair<LocalDate, LocalDate>, Unit> {
    override fun invoke(pair: Pair<LocalDate, LocalDate>) {
        val (startDate, endDate) = pair
        fragment.handleSelectedCalendar(startDate, endDate)
        // Removing the key after handling means the saved state no longer holds this selection
        // once it has been applied.
        savedStateHandle.remove<Pair<LocalDate, LocalDate>?>("SELECT_CALENDAR")
    }
}
