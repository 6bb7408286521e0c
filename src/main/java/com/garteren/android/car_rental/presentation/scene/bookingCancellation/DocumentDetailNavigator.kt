package com.garteren.android.car_rental.presentation.scene.bookingCancellation

import app.model.ConsentType
import app.model.DocumentGroupType

class DocumentDetailNavigator(private val fragment: BookingCancellationFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The title is read from the fragment's lsViewModel when the navigation happens, so a
        // value not yet loaded goes through as an empty title.
        fragment.navigateNext(
            BookingCancellationFragmentDirections.actionBookingCancellationFragmentToDocumentDetail(
                fragment.lsViewModel.textCancellationPolicyTitle.value.orEmpty(),
                DocumentGroupType.DOCUMENTS_POLICY.type,
                ConsentType.CancellationPolicy.code, true
            )
        )
    }
}
