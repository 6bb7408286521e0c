/*
 * Acts as a no-argument callback that reads the current cancellation confirmation state from the
 * fragment's view model and, when that state carries a cancellation document with an id, navigates
 * to the document detail screen with that document wrapped as an agreement.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingCancellationConfirm

import com.garteren.android.base.data.model.AgreementResponse

class CancellationDocumentClickHandler(val fragment: RentalBookingCancellationConfirmFragment) :
     ((Unit) -> Unit) {

     override fun invoke(p1: Unit) {
         val cancellationDocument = fragment.viewModel.rentalBookingCancellationConfirmStateLiveData.value?.cancellationData?.cancellationDocument
         // A missing state, a null document, or a null or empty id each make this a no-op; the
         // check also lets the lines below use cancellationDocument without null checks.
         if (cancellationDocument?.id?.isNotEmpty() == true) {
             fragment.navigateNext(
                 RentalBookingCancellationConfirmFragmentDirections.actionGlobalToDocumentDetailFragment(
                     title = fragment.viewModel.rentalBookingCancellationConfirmStateLiveData.value?.rentalBookingLocalizedText?.cancellationPolicy
                         ?: "",
                     documentGroupType = "",
                     documentCodeName = "",
                     withBackButton = true,
                     agreement = AgreementResponse(
                         id = cancellationDocument.id,
                         agreementEn = cancellationDocument.agreementEn,
                         agreementTh = cancellationDocument.agreementTh
                     )
                 )
             )

         }
     }

}
