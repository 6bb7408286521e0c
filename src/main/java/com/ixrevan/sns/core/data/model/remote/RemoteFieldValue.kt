package com.ixrevan.sns.core.data.model.remote

/**
 * A field's value rules as the server's config gives them.
 */
data class RemoteFieldValue(
    val name: String? = null,
    val required: Boolean? = null,
    val regex: String? = null,
)
