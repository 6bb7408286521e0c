/*
 * Opens the insurance policy document from the booking detail fragment, with a back button. The
 * document is picked by its policy group and the insurance consent code.
 */
package com.garteren.android.car_rental.presentation.scene.booking_detail

import app.model.ConsentType
import app.model.DocumentGroupType

class OpenInsurancePolicyDocument(
    private val fragment: EvmeBookingDetailFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // A null textInsurancePolicyTitle value becomes an empty title.
        fragment.navigateNext(
            BookingDetailDirections
                .actionEvmeBookingDetailFragmentToDocumentDetail(
                    title = fragment.lsViewModel.textInsurancePolicyTitle.value ?: "",
                    documentGroupType = DocumentGroupType.DOCUMENTS_POLICY.type,
                    documentCodeName = ConsentType.InsurancePolicy.code,
                    withBackButton = true,
                )
        )
    }
}
