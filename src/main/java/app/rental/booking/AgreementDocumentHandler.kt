package app.rental.booking

/**
 * Requests the agreement document for the given id.
 */
internal class AgreementDocumentHandler(private val navigator: RentalBookingHistoryFragment) :
    (String) -> Unit {

    /**
     * The id is passed through unchanged, and the fragment does the retrieval.
     */
    override fun invoke(documentId: String) = navigator.getAgreementDocument(documentId)
}
