package com.ixrevan.sns.core.data.source.settings

/**
 * The session's settings: the id of the applicant the access token belongs to.
 */
internal interface SettingsRepository {
    suspend fun getApplicantId(): String
}
