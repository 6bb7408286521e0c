/*
 * Pushes one LocalizedStringState into the car list screen. The toolbar title and the verified
 * banner text are set on views directly. The other strings are stored in fragment fields, or in
 * the fragment's headerFilterModel and filterData, for later rendering. Three templates are copied
 * from the current values in the fragment's lsViewModel instead of from the state, and a null
 * value becomes empty. setHeaderFilterData runs last, so it reads the texts just written.
 */
package app.carlist

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment

/**
 * Used as a function value, and each call overwrites every field below, so the most recent state
 * passed in wins.
 */
class CarListStringBinder(private val carListFragment: CarListFragment) : (LocalizedStringState) -> Unit {
    override fun invoke(state: LocalizedStringState) {
        carListFragment.binding.toolbar.setMessageTitle(state.textBottomNavBooking)
        // Each field takes exactly the state property written beside it. For example, dateText
        // receives textBookingSeat and priceText receives textBookingRange, so pairing them by
        // name alone would change what the list shows.
        carListFragment.textBookingPricePerWeek = state.textBookingPricePerWeek
        carListFragment.dateText = state.textBookingSeat
        carListFragment.priceText = state.textBookingRange
        carListFragment.seatText = state.textBookingTopSpeed
        carListFragment.carSelectionText = state.textBookingBookNow
        carListFragment.fuelText = state.textBookingKm
        carListFragment.transmissionText = state.textBookingKmH
        carListFragment.bookingButtonText = state.textBookingAvailableOn
        carListFragment.passengerText = state.textBookingAvailableOnSoon
        carListFragment.textBookingPricePerOneDay = state.textBookingPricePerOneDay
        carListFragment.textBookingPricePerThreeDays = state.textBookingPricePerThreeDays
        carListFragment.textBookingPricePerMonth = state.textBookingPricePerMonth
        carListFragment.textTalnoTorThbPerMonthly = state.textTalnoTorThbPerMonthly
        // These three read the view model's values at call time, not the incoming state, and a
        // null value gives an empty template.
        carListFragment.pricePerDayTemplate = carListFragment.lsViewModel.textBookingPerDay.value.orEmpty()
        carListFragment.totalPriceTemplate = carListFragment.lsViewModel.textBookingTotalPriceForPackage.value.orEmpty()
        carListFragment.originalPriceText = carListFragment.lsViewModel.textVoucherApplied.value.orEmpty()
        // The voucher header texts go into headerFilterModel, which setHeaderFilterData below
        // reads.
        carListFragment.headerFilterModel.textClickHere = state.textBookingBtnAddVoucher
        carListFragment.headerFilterModel.textDiscount = state.textBookingDiscount
        carListFragment.headerFilterModel.textHaveVoucherCode = state.textBookingHaveYourVoucher
        // The package badge and duration labels are kept on filterData.
        carListFragment.filterData.textBookingPackageNewBadge = state.textBookingPackageNewBadge
        carListFragment.filterData.textBookingOneDay = state.textBookingOneDay
        carListFragment.filterData.textBookingThreeDay = state.textBookingThreeDay
        carListFragment.filterData.textBookingOneWeek = state.textBookingOneWeek
        carListFragment.filterData.textBookingOneMonth = state.textBookingOneMonth
        carListFragment.filterData.textBookingThreeMonth = state.textBookingThreeMonth
        carListFragment.filterData.textBookingSixMonth = state.textBookingSixMonth
        carListFragment.filterData.textBookingTwelveMonth = state.textBookingTwelveMonth
        carListFragment.locationPrefix = state.textBookingLocationServiceLabel
        carListFragment.binding.verifiedBanner.textViewVerified.text = state.textBookingVerifiedBanner
        // Runs after all header and filter texts are assigned, so the rebuilt header uses them.
        carListFragment.setHeaderFilterData()
    }
}
