package fendaVan

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.common.FendaVanOrigin
import com.garteren.android.car_rental.presentation.scene.fendaVan.FendaVanFragment

class FilterStateBindingHandler(private val fragment: FendaVanFragment) :
    Function1<LocalizedStringState, Unit> {

    /**
     * Reapplies every localized label whenever the localized string state changes, then redraws
     * the filter.
     */
    override fun invoke(state: LocalizedStringState) {

        // bind title of toolbar to new localized string
        fragment.binding.toolbar.selectedTitle.set(
            when (fragment.navArgs.origin) {
                // Opened from the car list the title reads as a booking filter; every other origin
                // shows package selection.
                FendaVanOrigin.CAR_LIST -> state.textBookingFilter
                else -> state.textCalendarPackageSelection
            }
        )

        // bind save button title to new localized string
        fragment.binding.saveButton.text = state.textCommonSave

        // bind reset button title to new localized string
        fragment.binding.resetLink.text = state.textBookingFilterReset

        // set dialog title to new localized string
        fragment.dialogTitle = state.textBookingFilterDetailDialog

        // set dialog message to new localized string
        fragment.dialogMessage = state.textBookingFilterUpdate

        // set dialog note to new localized string
        fragment.dialogNote = state.textBookingFilterReset

        fragment.filterState.apply {

            // Falls back to an empty string while the brand label live data has no value.
            textBrand = fragment.lsViewModel.textBrandFilter.value ?: ""

            // week day string name
            textBookingMonday = state.textBookingMonday
            textBookingTuesday = state.textBookingTuesday
            textBookingWednesday = state.textBookingWednesday
            textBookingThursday = state.textBookingThursday
            textBookingFriday = state.textBookingFriday
            textBookingSaturday = state.textBookingSaturday
            textBookingSunday = state.textBookingSunday
            textBookingPackages = state.textBookingPackages
            textDetailCalendarCarColor = state.textDetailCalendarCarColor

            // Filter state is updated before the refresh below, so the redrawn filter uses the new
            // labels.
            titleLocationServiceArea = state.textBookingFilterLocationService

        }

        // rebind filter ui
        fragment.refreshFilterUi()

    }

}
