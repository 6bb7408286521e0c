/*
 * Copies localized booking strings into the car details screen. Labels go straight onto the view
 * binding, and text needed later is stored in fragment fields. Value slots get placeholder text
 * only while the user has chosen nothing. These checks read the fragment's pickup response,
 * selected location and selected times at the moment the state arrives. The price views and
 * booking button are redrawn last.
 */
package carrental.details.callbacks

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment

/**
 * Binds the localized booking strings to the car details views and fragment fields.
 */
class CarDetailsStringBinder(
    private val fragment: CarDetailsFragment
) : (LocalizedStringState) -> Unit {
    /**
     * Each binding!! throws when the fragment's view binding is null, so this must only run while
     * the fragment's views exist.
     */
    override fun invoke(carRentalStringState: LocalizedStringState) {
        fragment.binding!!.addressDetailsTxt.text = carRentalStringState.textBookingAddressDetail

        fragment.binding!!.pickupAddress.addressLabel.text = carRentalStringState.textBookingPickUpAddress

        fragment.textBookingAddPickUpAddress = carRentalStringState.textBookingAddPickUpAddress
        fragment.textBookingAddReturnAddress = carRentalStringState.textBookingAddReturnAddress

        // Both sources must be empty for the placeholder to show: fullAddress null or "" with no
        // selected pickup location shows the add-pick-up text, and otherwise the current address
        // text stays.
        if (fragment.pickupAddressResponse.fullAddress.isNullOrEmpty() && fragment.selectedPickupLocation == null) {
            fragment.binding!!.pickupAddress.addressText.text = carRentalStringState.textBookingAddPickUpAddress
        }

        fragment.binding!!.pickupAddress.addressNoteLabel.text = carRentalStringState.textBookingAddressNote

        // The same rule applies to the note: a dash appears only when there is neither a remark
        // nor a selected location.
        if (fragment.pickupAddressResponse.addressRemark.isNullOrEmpty() && fragment.selectedPickupLocation == null) {
            fragment.binding!!.pickupAddress.addressNoteText.text = "-"
        }

        fragment.binding!!.pickupAddress.timeLabel.text = carRentalStringState.textBookingPickUpTime

        // The select-time prompt is skipped in the extend flow and once a time is chosen, so a
        // time already shown is never replaced by the prompt.
        if (fragment.selectedPickupTime == null) {
            if (!fragment.args.isExtend) {
                fragment.binding!!.pickupAddress.timeText.text = carRentalStringState.textBookingSelectTime
            }
        }

        if (fragment.selectedReturnTime == null) {
            if (!fragment.args.isExtend) {
                fragment.binding!!.returnAddress.timeText.text = carRentalStringState.textBookingSelectTime
            }
        }

        fragment.binding!!.returnCarCheckBox.text = carRentalStringState.textBookingReturnSameLocation
        fragment.binding!!.returnAddress.addressLabel.text = carRentalStringState.textBookingReturnAddress
        fragment.textBookingAddReturnAddress = carRentalStringState.textBookingAddReturnAddress

        fragment.binding!!.returnAddress.addressNoteLabel.text = carRentalStringState.textBookingAddressNote
        fragment.binding!!.returnAddress.timeLabel.text = carRentalStringState.textBookingReturnTime

        // The page titles are only kept in fields here and are not set on any view.
        fragment.textBookingPickUpAddressPageTitle = carRentalStringState.textBookingPickUpAddressPageTitle
        fragment.textBookingReturnAddressPageTitle = carRentalStringState.textBookingReturnAddressPageTitle

        fragment.binding!!.totalTitleTxt.text = carRentalStringState.textBookingPriceTotal

        fragment.binding!!.inclVatTxt.text = carRentalStringState.textBookingPriceVat

        fragment.textBookingPricePerOneDay = carRentalStringState.textBookingPricePerOneDay
        fragment.textBookingPricePerThreeDays = carRentalStringState.textBookingPricePerThreeDays
        fragment.textBookingPricePerWeek = carRentalStringState.textBookingPricePerWeek
        fragment.textBookingPricePerMonth = carRentalStringState.textBookingPricePerMonth
        fragment.textBookingDetailBookNow = carRentalStringState.textBookingDetailBookNow
        fragment.textBookingAvailableOn = carRentalStringState.textBookingAvailableOn
        fragment.textBookingAvailableOnSoon = carRentalStringState.textBookingAvailableOnSoon

        // These run after every field above is assigned, so any of those fields they read already
        // hold the new strings.
        fragment.updatePriceViews()
        fragment.updateBookingButton()
    }
}
