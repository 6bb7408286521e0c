/*
 * Requests a verification code for an identifier of the given provider type for the current
 * applicant, whose id comes from the settings repository, and returns the server response wrapped
 * in kotlin.Result.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationRequest
import com.ixrevan.sns.core.data.source.applicant.remote.IdentifierConfirmationResponse
import com.ixrevan.sns.core.data.source.settings.SettingsRepository

internal class RequestCodeUseCase(
    private val settingsRepository: SettingsRepository,
    private val applicantRepository: ApplicantRepository,
) {
    suspend operator fun invoke(identifierType: String, identifier: String): Result<IdentifierConfirmationResponse> {
        // Any Exception from reading the id or from the request becomes Result.failure; a failed
        // id read skips the request.
        return try {
            val applicantId = settingsRepository.getApplicantId()
            val request = IdentifierConfirmationRequest(
                clientId = "applicant",
                provider = identifierType,
                value = identifier,
            )
            Result.success(applicantRepository.requestVerificationCode(applicantId, request))
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
