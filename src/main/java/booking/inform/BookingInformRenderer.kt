/*
 * Turns localized booking-inform strings into what the booking-inform screen shows. The toolbar
 * title and button labels are set directly, and a BookingInformState listing documents and notices
 * is handed to the fragment's controller. The document list and the notices differ by whether the
 * identity helper reports a foreign customer. Since the class is a function type, an instance can
 * be passed wherever a callback taking the string state is expected, and each call rebuilds the
 * whole state from scratch.
 */
package booking.inform

import com.garteren.android.base.presentation.share.viewModel.model.LocalizedBookingInformStringState
import com.garteren.android.car_rental.data.model.BookingInformInfoData
import com.garteren.android.car_rental.data.model.prepare_to_pickup.PrepareDocument
import com.garteren.android.car_rental.presentation.scene.booking_inform.BookingInformFragment
import com.garteren.android.car_rental.presentation.scene.booking_inform.model.BookingInformState
import com.pttplc.EVme.R

/**
 * Holds the fragment rather than its views, so each call reads the binding, controller and
 * identity helper as they are at that moment.
 */
class BookingInformRenderer(
    private val fragment: BookingInformFragment
) : (LocalizedBookingInformStringState) -> Unit {

    override operator fun invoke(state: LocalizedBookingInformStringState) {
        // Header and button texts are set before the customer check, so they are the same for both
        // kinds of customer.
        fragment.mBinding.toolbar.selectedTitle.set(state.textBookingInformTitle)
        fragment.mBinding.confirmButton.text = state.textBookingInformButtonOK
        fragment.mBinding.cancelButton.text = state.textBookingInformButtonCancel

        // An unknown customer type is treated like a local customer
        val isForeignerCustomer = fragment.identityUtil.getIsForeignerCustomerType() == true

        // Foreign customers get a required section with passport, national driver licence, visa
        // and work permit, plus an optional user driver licence section. The work permit reuses
        // the visa icon. Their notices have three rows: same pick-up person, all documents, and
        // cancellation.
        if (isForeignerCustomer) {
            // The flag is stored in both the document and the state, and in this branch it is
            // always true.
            fragment.mController.setData(
                BookingInformState(
                    bookingPrepareHeader = state.textBookingInformPrepare,
                    bookingInformDocument = PrepareDocument(
                        requiredHeader = state.textBookingInformRequiredDocumentTitle,
                        requiredPassport = state.textBookingInformRequiredPassport,
                        requiredPassportIcon = R.drawable.ic_round_passport,
                        requiredNationalDriverLicense = state.textBookingInformRequiredNationalDriverLicense,
                        requiredNationalDriverLicenseIcon = R.drawable.ic_round_license,
                        requiredVisa = state.textBookingInformRequiredVisa,
                        requiredVisaDetail = state.textBookingInformRequiredVisaDetail,
                        requiredVisaIcon = R.drawable.ic_round_visa,
                        requiredWorkPermit = state.textBookingInformRequiredWorkPermit,
                        requiredWorkPermitDetail = state.textBookingInformRequiredWorkPermitDetail,
                        requiredWorkPermitIcon = R.drawable.ic_round_visa,
                        optionsHeader = state.textBookingInformOptionalDocumentTitle,
                        optionsUserDriver = state.textBookingInformOptionalUserDriverLicense,
                        optionsUserDriverIcon = R.drawable.ic_round_license,
                        isForeignerCustomer = isForeignerCustomer
                    ),
                    bookingInformInformations = listOf(
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_person,
                            informTitle = state.textBookingInformPickUpPersonMustBeSame
                        ),
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_document,
                            informTitle = state.textBookingInformInfoAllDocument
                        ),
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_cancellation,
                            informTitle = state.textBookingInformInfoCancel
                        )
                    ),
                    isForeignerCustomer = isForeignerCustomer
                )
            )
        } else {
            // Local customers get only an ID card and a driver licence entry, using the driver
            // licence label rather than the optional-driver one. The document's other fields fall
            // back to PrepareDocument's defaults. Their notices have four rows, with the driver
            // licence detail placed between the documents row and the cancellation row.
            fragment.mController.setData(
                BookingInformState(
                    bookingPrepareHeader = state.textBookingInformPrepare,
                    bookingInformDocument = PrepareDocument(
                        optionsUserDriver = state.textBookingInformDriverLicense,
                        optionsUserDriverIcon = R.drawable.ic_round_license,
                        idCardIcon = R.drawable.ic_inform_id_card,
                        idCard = state.textBookingInformIdCard,
                        isForeignerCustomer = isForeignerCustomer
                    ),
                    bookingInformInformations = listOf(
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_person,
                            informTitle = state.textBookingInformPickUpPersonMustBeSame
                        ),
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_document,
                            informTitle = state.textBookingInformInfoAllDocument
                        ),
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_driver_license,
                            informTitle = state.textBookingInformDetailDriverLicense
                        ),
                        BookingInformInfoData(
                            informIcon = R.drawable.ic_inform_cancellation,
                            informTitle = state.textBookingInformInfoCancel
                        )
                    ),
                    isForeignerCustomer = isForeignerCustomer
                )
            )
        }
    }
}
