package com.ixrevan.sns.core.data.model.remote

/**
 * The server's answer to an uploaded document image: the image's id and any warnings.
 */
data class DocUploadResult(
    val idDocType: String? = null,
    val country: String? = null,
    val imageId: Int? = null,
    val warnings: List<String>? = null,
    val errors: List<String>? = null,
)
