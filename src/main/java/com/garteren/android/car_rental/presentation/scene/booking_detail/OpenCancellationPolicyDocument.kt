/*
 * Opens the cancellation policy document from the booking detail fragment, with a back button. The
 * title is read from the fragment's view model, and the document is picked by its policy group and
 * consent code.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import app.model.ConsentType
import app.model.DocumentGroupType

class OpenCancellationPolicyDocument(
    private val fragment: EvmeBookingDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // If textCancellationPolicyTitle holds no value yet, an empty title is passed instead.
        fragment.navigateNext(
            BookingDetailDirections
                .actionEvmeBookingDetailFragmentToDocumentDetail(
                    title = fragment.lsViewModel.textCancellationPolicyTitle.value ?: "",
                    documentGroupType = DocumentGroupType.DOCUMENTS_POLICY.type,
                    documentCodeName = ConsentType.CancellationPolicy.code,
                    withBackButton = true,
                )
        )
    }
}
