/*
 * Runs the shared upload flow for one document type. execute loads the applicant and a freshly
 * fetched document list, then works out the country and deletes images already attached to that
 * type. After that it hands off to the subclass's uploadDocuments. Any exception along the way,
 * including one from the subclass, becomes a Result.Failure through handleError.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.model.Result

internal abstract class BaseDocumentUploadUseCase<P: BaseDocumentUploadUseCase.DocumentParams>(
    commonRepository: CommonRepository,
    val applicantRepository: ApplicantRepository,
    val settingsRepository: SettingsRepository,
    private val dynamicRepository: DynamicDataRepository
): BaseUseCase<List<DocUploadResult>, P>(commonRepository) {

    /**
     * Holds the target document and an optional country; a null country lets execute work one out.
     */
    abstract class DocumentParams(
        val document: Document,
        val country: String? = null
    )

    override suspend fun execute(params: P): Result<Exception, List<DocUploadResult>> {
        return try {
            val applicant = dynamicRepository.getApplicant()
            val documents = dynamicRepository.getDocuments(
                forceUpdate = true
            ).getOrThrow().documents
            // Country order is the explicit param, then the first document with a non-empty
            // country, then the applicant's country, then the fixed literal, so the result is
            // never null.
            val country = params.country ?: documents.firstOrNull { !it.country.isNullOrEmpty() }?.country ?: applicant.country ?: "ATA"

            val attachedDoc = documents.firstOrNull { it.type == params.document.type }

            // Images already attached to this document type are removed before the new upload
            val ids = attachedDoc?.result?.ids ?: emptyList()
            // Deletes run one after another; if one throws, the upload is skipped and the failure
            // is returned.
            ids.forEach { id ->
                applicantRepository.deleteImage(applicant.id, id)
            }

            Result.Success(uploadDocuments(params, applicant, country))
        } catch (e: Exception) {
            Result.Failure(handleError(e))
        }
    }

    abstract suspend fun uploadDocuments(
        params: P,
        applicant: Applicant,
        country: String
    ): List<DocUploadResult>

}
