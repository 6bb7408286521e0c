/*
 * The languages the server offers for video identification, possibly null.
 */
package com.ixrevan.sns.core.data.source.applicant.remote

data class VideoIdentLanguagesResponse(
    val languages: List<String>? = null,
)
