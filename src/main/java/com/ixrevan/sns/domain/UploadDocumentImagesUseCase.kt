/*
 * Uploads a document's image files in parallel as the concrete step of the shared upload flow.
 * UploadImagesParams adds the image list to the base params. uploadDocuments sends each image not
 * yet marked uploaded through the applicant repository, with the resolved country and the
 * document's type value.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentImage
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope

internal class UploadDocumentImagesUseCase(
    commonRepository: CommonRepository,
    applicantRepository: ApplicantRepository,
    settingsRepository: SettingsRepository,
    dynamicRepository: DynamicDataRepository
) : BaseDocumentUploadUseCase<UploadDocumentImagesUseCase.UploadImagesParams>(
    commonRepository,
    applicantRepository,
    settingsRepository,
    dynamicRepository
) {

    /**
     * Convenience constructor that takes all four repositories from the service locator.
     */
    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.applicantRepository,
        serviceLocator.settingsRepository,
        serviceLocator.dynamicDataRepository
    )

    class UploadImagesParams(
        document: Document,
        country: String?,
        val images: List<DocumentImage>
    ) : DocumentParams(document, country)

    override suspend fun uploadDocuments(
        params: UploadImagesParams,
        applicant: Applicant,
        country: String
    ): List<DocUploadResult> {
        return coroutineScope {
            // Each remaining image gets its own IO coroutine, and awaitAll returns results in the
            // filtered list's order. An empty or fully uploaded list gives an empty result. If one
            // upload fails, coroutineScope cancels the others and the exception reaches execute's
            // catch.
            params.images.filter { !it.isUploaded() }.map { image ->
                async(Dispatchers.IO) {
                    applicantRepository.uploadFile(
                        applicantId = applicant.id,
                        country = country,
                        file = image.file,
                        idDocSetType = image.docSetType,
                        side = image.side,
                        identityType = params.document.type.value
                    )
                }
            }.awaitAll()
        }
    }
}
