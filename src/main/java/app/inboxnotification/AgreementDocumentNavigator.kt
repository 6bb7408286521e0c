/*
 * Opens the rental-policy document from an agreement-documents response on the notification detail
 * screen. It looks up that document, takes its title from the fragment's view model text, and
 * wraps the document's English text, Thai text and id into an AgreementResponse. That response is
 * passed as the navigation argument, with an empty subtitle and empty content.
 */
package app.inboxnotification

import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment
import com.garteren.android.rental.data.model.AgreementDocumentsResponse
import com.garteren.android.rental.data.model.bookings.RentalBookingAgreementType

class AgreementDocumentNavigator(private val fragment: InboxNotificationDetailFragment) :
    Function1<AgreementDocumentsResponse, kotlin.Unit> {
    override fun invoke(response: AgreementDocumentsResponse) {
        val doc = response.getAgreementDocumentByType(RentalBookingAgreementType.RENTAL_POLICY)
        // When the response has no rental-policy document, nothing happens: no screen opens and no
        // error is shown.
        if (doc != null) {
            val title =
                fragment.lsViewModel.textRentalTalnoTorDetailRentalPolicy.value
                    ?: ""
            val documentId: String =
                doc.id
            fragment.navigateNext(
                InboxNotificationDetailFragmentDirections.Actions.actionToDocumentDetailFragment(
                    title = title,
                    response = AgreementResponse(
                        agreementEn = doc.agreementEn,
                        agreementTh = doc.agreementTh,
                        id = documentId
                    ),
                    subtitle = "",
                    content = "",
                )
            )
        }
    }
}
