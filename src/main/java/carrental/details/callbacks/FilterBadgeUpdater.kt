/*
 * Applies a new localized string state to the car details fragment. The eight booking package
 * labels are first copied into the fragment's filterData, and renderPackageTexts runs only after
 * all of them are set. The cover and learn-more texts are then stored on the fragment before
 * setupModelInfo is called. Each call overwrites every listed text with the state's value.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

class FilterBadgeUpdater(
    val fragment: CarDetailsFragment
) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        fragment.run {
            filterData.run {
                textBookingPackageNewBadge = state.textBookingPackageNewBadge
                textBookingOneDay = state.textBookingOneDay
                textBookingThreeDay = state.textBookingThreeDay
                textBookingOneWeek = state.textBookingOneWeek
                textBookingOneMonth = state.textBookingOneMonth
                textBookingThreeMonth = state.textBookingThreeMonth
                textBookingSixMonth = state.textBookingSixMonth
                textBookingTwelveMonth = state.textBookingTwelveMonth
            }
            renderPackageTexts()
            textBookingCover = state.textBookingCover
            textLearnMore = state.textLearnMore
            setupModelInfo()
        }
    }
}
