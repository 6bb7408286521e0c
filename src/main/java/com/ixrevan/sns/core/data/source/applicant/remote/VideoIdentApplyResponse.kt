/*
 * The server's plain answer to applying for video identification.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

data class VideoIdentApplyResponse(
    val ok: Int? = null,
)
