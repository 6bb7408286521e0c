/*
 * Uploads one video selfie file with its spoken phrase as the concrete step of the shared upload
 * flow. VideoSelfieParams sets no country, so the base class always works it out. uploadDocuments
 * looks up the document definition for the type and sends the file once.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.ModelMapper
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentDefinition
import com.ixrevan.sns.core.data.model.remote.DocUploadResult
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.data.source.settings.SettingsRepository
import java.io.File

internal class UploadDocumentVideoSelfieUseCase(
    commonRepository: CommonRepository,
    applicantRepository: ApplicantRepository,
    settingsRepository: SettingsRepository,
    dynamicRepository: DynamicDataRepository
) : BaseDocumentUploadUseCase<UploadDocumentVideoSelfieUseCase.VideoSelfieParams>(
    commonRepository,
    applicantRepository,
    settingsRepository,
    dynamicRepository
) {

    constructor(serviceLocator: ServiceLocator) : this(
        serviceLocator.commonRepository,
        serviceLocator.applicantRepository,
        serviceLocator.settingsRepository,
        serviceLocator.dynamicDataRepository
    )

    class VideoSelfieParams(
        document: Document,
        val file: File,
        val phrase: String
    ) : DocumentParams(document)

    override suspend fun uploadDocuments(
        params: VideoSelfieParams,
        applicant: Applicant,
        country: String
    ): List<DocUploadResult> {
        // The applicant id here comes from settings, not from the applicant passed in by execute.
        val applicantId = settingsRepository.getApplicantId()
        val documentDefinition = applicant.getDocumentDefinitions(params.document.type).firstOrNull()
        // With no definition for this type, the default doc set type is used and identityType is
        // sent as null.
        val docSetType = documentDefinition?.docSetType ?: DocumentDefinition.DefaultDocSetType.value
        // The phrase travels as a request header, encoded by ModelMapper.encodePhrase rather than
        // sent raw.
        val metaData = mapOf(
            "X-Video-Selfie-Phrase" to ModelMapper.encodePhrase(params.phrase)
        )

        val resource = applicantRepository.uploadFile(
            applicantId = applicantId,
            country = country,
            file = params.file,
            identityType = documentDefinition?.idDocType,
            idDocSetType = docSetType,
            headers = metaData
        )

        // Wrapped in a one-element list to fit the base class's result type.
        return listOf(resource)
    }
}
