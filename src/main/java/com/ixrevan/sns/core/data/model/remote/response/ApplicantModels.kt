package com.ixrevan.sns.core.data.model.remote.response

/**
 * The applicant as the server's applicant endpoints return it.
 */
class ApplicantModels {

    class Applicant {

        data class ApplicantResponseData(
            val id: String,
            val email: String? = null,
            val phone: String? = null,
            val agreement: Agreement? = null,
            val info: FixedInfoResponse? = null,
            val fixedInfo: FixedInfoResponse? = null,
            val requiredIdDocs: RequiredIdDocs? = null,
            val review: Review? = null,
            val metadata: List<KeyValue>? = null,
        )

        data class Agreement(val id: String? = null)

        data class KeyValue(val key: String, val value: String? = null)

        data class FixedInfoResponse(
            val firstName: String? = null,
            val lastName: String? = null,
            val country: String? = null,
            val addresses: List<Map<String, Any?>>? = null,
        )

        data class RequiredIdDocs(val docSets: List<DocSet>? = null)

        /** A doc set of the applicant's level, with the country and ids of the images it holds. */
        data class DocSet(
            val idDocSetType: String,
            val types: List<String>? = null,
            val questionnaireDefId: String? = null,
            val country: String? = null,
            val imageIds: List<Int>? = null,
        )

        /**
         * reviewStatus: init, pending, queued, onHold, completed; reviewResult.reviewAnswer:
         * GREEN or RED, with reviewRejectType FINAL or RETRY.
         */
        data class Review(
            val reviewStatus: String? = null,
            val reviewResult: ReviewResult? = null,
        )

        data class ReviewResult(
            val reviewAnswer: String? = null,
            val reviewRejectType: String? = null,
            val moderationComment: String? = null,
        )
    }
}
