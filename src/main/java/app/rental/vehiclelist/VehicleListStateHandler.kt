package app.rental.vehiclelist

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedVehicleStringState
import com.garteren.android.rental.data.model.agent.ServiceArea
import com.garteren.android.rental.presentation.scene.vehicleList.VehicleListFragment

// Applies the localized vehicle-list strings and, when returning to the list,
// restores the selected service location and resets the search date and time.
class VehicleListStateHandler(
    private val fragment: VehicleListFragment
) : Function1<LocalizedVehicleStringState, Unit> {

    /**
     * Runs on every emission of localized strings, so all steps must be safe to repeat.
     */
    override fun invoke(state: LocalizedVehicleStringState) {
        // 1. Controller setTextVehicleDataNotFound
        fragment.controller.setTextVehicleDataNotFound(
            state.textRentalVehicleListDataNotFoundTitle,
            state.textRentalVehicleListDataNotFoundContent
        )
        // The view model keeps the strings so that list items built later can carry them.
        fragment.vehicleListViewModel.setLsVehicle(state)
        // 2. setToolbarTitle
        fragment.binding.vehicleFilter.setToolbarTitle(
            state.textRentalVehicleListPageTitle
        )
        // 3. Label setup
        fragment.binding.vehicleFilter.setLabel(state)
        // 4. Check navBackToVehicleListForResetDateAndTime flag and restore the service location
        if (fragment.shareRentalViewModel.navBackToVehicleListForResetDateAndTime.value == true) {
            // If no location is stored, the current selection stays and only the date and time are
            // reset.
            fragment.shareRentalViewModel.serviceLocationLiveData.value?.let { serviceArea: ServiceArea ->
                fragment.vehicleListViewModel.setSelectedServiceArea(serviceArea)
                fragment.updateLocationFilter(serviceArea)
            }
            // The area filter is applied before the reset and reload, so the reload searches the
            // restored area.
            fragment.resetSearchConditionDateAndTime()
            fragment.onPageEntered()
            // Clearing the flag and the stored location makes this restore run once per return,
            // not on each later string emission.
            fragment.shareRentalViewModel.setNavBackToVehicleListForResetDateAndTime(false)
            fragment.shareRentalViewModel.setServiceLocation(null)
        } else {
            // 5. If no serviceArea, set placeholder
            if (fragment.vehicleListViewModel.selectedServiceArea.value == null) {
                // Shows the placeholder only when no area has been chosen, so a real selection is
                // never overwritten.
                fragment.binding.vehicleFilter.setPlaceholderValue(state)
            }
        }
    }
}
