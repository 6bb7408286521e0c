/*
 * Sends an applicant's agreement through the common repository unless the applicant already has
 * one, returning the resulting applicant in kotlin.Result.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.SdkModels
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.base.handleError

internal class SendAgreementUseCase(
    private val commonRepository: CommonRepository,
) {

    constructor(serviceLocator: ServiceLocator) : this(
        commonRepository = serviceLocator.commonRepository
    )

    suspend operator fun invoke(applicant: Applicant, agreement: SdkModels): Result<Applicant> {
        return try {
            // With an agreementId already set, the applicant is returned unchanged and no
            // repository call is made.
            if (applicant.agreementId != null) {
                Result.success(applicant)
            } else {
                Result.success(commonRepository.sendAgreement(applicant, agreement))
            }
        } catch (e: Exception) {
            // Exceptions go through handleError with the repository before being wrapped as a
            // failure.
            Result.failure(handleError(commonRepository, e))
        }
    }

}
