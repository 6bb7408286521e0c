/*
 * Deletes the current applicant's document images one at a time through the applicant repository
 * and returns the IDs it removed, wrapping any exception as a failed Result.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.domain.base.handleException

internal class DeleteDocumentImagesUseCase(
    private val dataRepository: DynamicDataRepository,
    private val commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository,
) {

    suspend operator fun invoke(imageIds: List<String>): Result<List<String>> =
        try {
            // The applicant is fetched once and used for every image.
            val applicantId = dataRepository.getApplicant().id
            val deleted = imageIds.map { imageId ->
                val id = imageId.toInt()
                applicantRepository.deleteImage(applicantId, id)
                imageId
            }
            Result.success(deleted)
        } catch (e: Exception) {
            Result.failure(handleException(commonRepository, e))
        }

}
