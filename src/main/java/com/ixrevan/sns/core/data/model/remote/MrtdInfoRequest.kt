package com.ixrevan.sns.core.data.model.remote

/**
 * The data read from a document's chip (MRTD), attached to an uploaded image.
 */
data class MrtdInfoRequest(
    val imageId: String,
    val country: String,
    val idDocType: String,
    val data: List<String>,
)
