package com.ixrevan.sns.core.data.model

import kotlinx.serialization.Serializable

/**
 * A document (step) type as the server names it, e.g. "IDENTITY", "SELFIE", "QUESTIONNAIRE".
 */
@Serializable
@JvmInline
value class DocumentType(val value: String) {
    override fun toString(): String = value
}
