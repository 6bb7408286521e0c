/*
 * Models an action record from a remote service as kotlinx.serialization classes, with nested
 * classes mirroring the nested objects for required document sets and review state.
 */
package com.ixrevan.sns.core.data.model.remote

import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.VideoRequiredType
import kotlinx.serialization.Serializable

/**
 * No top-level property has a default, so decoding fails if any of these keys is missing.
 */
@Serializable
internal data class RemoteAction(
    val id: String,
    val applicantId: String,
    val type: FlowActionType,
    val createdAt: String,
    val externalActionId: String,
    val requiredIdDocs: RequiredIdDocs,
    val review: Review,
) {

    @Serializable
    data class RequiredIdDocs(
        val docSets: List<DocSetsItem>
    ) {

        /**
         * types stays as raw strings, while idDocSetType is decoded into DocumentType.
         */
        @Serializable
        data class DocSetsItem(
            val idDocSetType: DocumentType,
            val types: List<String>,
            val videoRequired: VideoRequiredType,
        )
    }

    /**
     * Every field defaults to null, so a review object with some keys missing still decodes.
     */
    @Serializable
    data class Review(
        val reprocessing: Boolean? = null,
        val notificationFailureCnt: Int? = null,
        val reviewStatus: String? = null,
        val autoChecked: Boolean? = null,
        val createDate: String? = null,
    )
}
