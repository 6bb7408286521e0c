package com.ixrevan.sns.core.data.model

/**
 * A kind of document (ID_CARD, PASSPORT, SELFIE...) and the doc set it is uploaded to.
 */
data class DocumentDefinition(
    val idDocType: String,
    val docSetType: DocumentType? = null,
) {
    /** The doc set an upload goes to when the applicant's level names none for it. */
    object DefaultDocSetType {
        val value = DocumentType("IDENTITY")
    }
}
