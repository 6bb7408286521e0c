package com.ixrevan.sns.core.data.model

/**
 * The applicant of the current access token as the SDK holds it: its id, country, contact data,
 * address data, custom key values, the agreement it accepted and the documents its level asks for.
 */
data class Applicant(
    val id: String,
    val country: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val agreementId: String? = null,
    val addressData: ApplicantAddressData? = null,
    val keyValues: List<KeyValue>? = null,
    val info: Info = Info(),
    val reviewStatus: String? = null,
    val reviewAnswer: String? = null,
    val reviewRejectType: String? = null,
) {

    data class KeyValue(val key: String, val value: String?)

    data class ApplicantAddressData(
        val addresses: List<Map<String, Any?>>? = null,
    )

    data class Info(
        val items: List<ApplicantDocumentInfo> = emptyList(),
    ) {
        /**
         * One document the applicant's level asks for, with the kinds of document it takes
         * (ID_CARD, PASSPORT...); the questionnaire keeps its form id in primaryId (or
         * secondaryId).
         */
        data class ApplicantDocumentInfo(
            val type: DocumentType,
            val primaryId: String? = null,
            val secondaryId: String? = null,
            val idDocTypes: List<String> = emptyList(),
        )
    }

    fun getDocumentInfo(type: DocumentType): Info.ApplicantDocumentInfo? =
        info.items.firstOrNull { it.type == type }

    /** The kinds of document the applicant's level takes for the doc set [type]. */
    fun getDocumentDefinitions(type: DocumentType): List<DocumentDefinition> =
        getDocumentInfo(type)?.idDocTypes.orEmpty().map { DocumentDefinition(it, type) }

    /**
     * The applicant's own data fields, as sent back with a form (email, phone, country).
     */
    fun getRequestInfo(): Map<String, String> = buildMap {
        email?.let { put(FieldName.email.value, it) }
        phone?.let { put(FieldName.phone.value, it) }
        country?.let { put(FieldName.country.value, it) }
    }
}
