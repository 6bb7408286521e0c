/*
 * Copies a fresh set of localized texts onto the booking confirmation fragment. The updater is
 * itself a function from LocalizedStringState to Unit, so it can be handed to whatever delivers
 * those states. Every call overwrites the same targets with the new values: the toolbar title, the
 * warning texts kept on the fragment, the texts in the fragment's state, the rental terms button
 * and the confirm button label. Only after all these assignments does it ask the fragment to
 * refresh its error message and controller.
 */
package app.injection.bookingconfirmation

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedStringState
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.BookingConfirmationFragment
import com.garteren.android.car_rental.presentation.scene.bookingConfirmation.model.BookingConfirmationState

/**
 * Holds only the fragment it writes into and keeps no state of its own between calls.
 */
class BookingConfirmationTextUpdater(private val fragment: BookingConfirmationFragment) : (LocalizedStringState) -> Unit {

    override fun invoke(state: LocalizedStringState) {
        with(fragment) {
            // The title goes through the toolbar's selected-title holder rather than a plain
            // view text.
            binding.toolbar.selectedTitle.set(state.textBookingConfirmationTitle)
            // Warning texts come in message and underline pairs, and subscriptionOverlapMessage is
            // the only one set without an underline partner.
            kycErrorMessage = state.textBookingWarningRequiredKycTemplate
            kycErrorUnderline = state.textBookingWarningRequiredKycDocuments
            idCardConsentErrorMessage = state.textBookingWarningRequiredDocuments
            idCardConsentErrorUnderline = state.textBookingWarningIdCardDocuments
            subscriptionOverlapMessage = state.textBookingWarningSameTimeBooking
            dateNotAvailableErrorMessage = state.textBookingWarningNotAvailableDate
            dateNotAvailableErrorUnderline = state.textBookingWarningNotAvailableDateUnderline
            timeslotNotAvailableErrorMessage = state.textBookingWarningNotAvailableTime
            timeslotNotAvailableErrorUnderline = state.textBookingWarningNotAvailableTimeUnderline
            with(state) {
                // Inside with(state) the parameter named state shadows the fragment's own state
                // property. fragment.state is therefore written out to reach the fragment, while
                // the bare names on the right read from the LocalizedStringState.
                fragment.state.textBookingConfirmBookingDetailTitle =
                    textBookingConfirmBookingDetailTitle
                fragment.state.textBookingConfirmPackageDetailTitle =
                    textBookingConfirmPackageDetailTitle
                fragment.state.textBookingConfirmPickUpDateTitle = textBookingConfirmPickUpDateTitle
                fragment.state.textBookingConfirmReturnDateTitle = textBookingConfirmReturnDateTitle
                fragment.state.textBookingAddressDetail = textBookingAddressDetail
                fragment.state.textBookingPickUpAddress = textBookingPickUpAddress
                fragment.state.textBookingAddressNote = textBookingAddressNote
                fragment.state.textBookingPickUpTime = textBookingPickUpTime
                fragment.state.textBookingReturnAddress = textBookingReturnAddress
                fragment.state.textBookingReturnTime = textBookingReturnTime
                fragment.state.textBookingOneDay = textBookingOneDay
                fragment.state.textBookingThreeDay = textBookingThreeDay
                fragment.state.textBookingOneWeek = textBookingOneWeek
                fragment.state.textBookingOneMonth = textBookingOneMonth
                fragment.state.textBookingThreeMonth = textBookingThreeMonth
                fragment.state.textBookingSixMonth = textBookingSixMonth
                fragment.state.textBookingTwelveMonth = textBookingTwelveMonth
                fragment.state.textBookingConfirmPaymentDetails = textBookingConfirmPaymentDetails
                fragment.state.textBookingConfirmPaymentMethod = textBookingConfirmPaymentMethod
                fragment.state.textBookingConfirmAddPaymentMethod =
                    textBookingConfirmAddPaymentMethod
                fragment.state.textBookingConfirmVoucher = textBookingConfirmVoucher
                fragment.state.textBookingConfirmAddVoucher = textBookingConfirmAddVoucher
                fragment.state.textBookingConfirmBookingPrice = textBookingConfirmBookingPrice
                fragment.state.textBookingPriceVat = textBookingPriceVat
                fragment.state.textBookingConfirmDetails = textBookingConfirmDetails
                fragment.state.textTalnoTorThb = textTalnoTorThb
                fragment.state.textBookingConfirmSubtotal = textBookingConfirmSubtotal
                fragment.state.textBookingConfirmAmount = textBookingConfirmAmount
                fragment.state.textBookingConfirmCashMoneyDay = textBookingConfirmCashMoneyDay
                fragment.state.textBookingConfirmCashMoneyDayMonthly =
                    textBookingConfirmCashMoneyDayMonthly
                fragment.state.textCancellationPolicyCancellationPolicy =
                    textCancellationPolicyCancellationPolicy
                fragment.state.textBookingConfirmFreeCancellationUntil =
                    textBookingConfirmFreeCancellationUntil
                // Target and source names differ here: self pick-up and self return take the
                // service-type variants of the pick-up and return address texts.
                fragment.state.textSelfPickUp = textBookingPickUpAddressServiceTypeSelfPickUp
                fragment.state.textSelfReturn = textBookingReturnAddressServiceTypeSelfPickUp
                // Passes the terms page title, the terms text and the agree-to text, in that
                // order.
                setupRentalTermAndCondButton(
                    textBookingRentalTermAndConditionPageTitle,
                    textBookingRentalTermAndConditions,
                    textBookingIAgreeTo
                )
                binding.confirmButton.text = textBookingSubscribeNow
            }

            // These two run after every assignment above, so anything they read from the fields
            // just set sees the new texts rather than the previous ones.
            refreshErrorMessage()
            updateController()
        }
    }
}
