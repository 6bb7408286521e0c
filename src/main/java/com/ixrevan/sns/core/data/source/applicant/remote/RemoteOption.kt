package com.ixrevan.sns.core.data.source.applicant.remote

/**
 * One choice of a select field: the value sent and the title shown.
 */
data class RemoteOption(
    val value: String?,
    val title: String?,
)
