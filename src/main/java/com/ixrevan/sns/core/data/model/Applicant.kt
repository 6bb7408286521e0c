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
         * One document the applicant's level asks for; the questionnaire keeps its form id in
         * primaryId (or secondaryId).
         */
        data class ApplicantDocumentInfo(
            val type: DocumentType,
            val primaryId: String? = null,
            val secondaryId: String? = null,
        )
    }

    fun getDocumentInfo(type: DocumentType): Info.ApplicantDocumentInfo? =
        info.items.firstOrNull { it.type == type }

    /**
     * The applicant's own data fields, as sent back with a form (email, phone, country).
     */
    fun getRequestInfo(): Map<String, String> = buildMap {
        email?.let { put(FieldName.email.value, it) }
        phone?.let { put(FieldName.phone.value, it) }
        country?.let { put(FieldName.country.value, it) }
    }
}
