/*
 * Saves edited applicant data through two applicant repository calls, run in order: the field map
 * with its address list merged against stored addresses, then email, phone and merged key values.
 * The current applicant from the dynamic data repository supplies the id and stored values. Only
 * the second call's applicant is returned, and any Exception becomes Result.Failure.
 */
package com.ixrevan.sns.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.FieldKeyChecker
import com.ixrevan.sns.core.data.model.FieldName
import com.ixrevan.sns.core.data.model.remote.Metavalue
import com.ixrevan.sns.core.data.source.applicant.ApplicantRepository
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.model.Result

/**
 * This use case is responsible to update the applicant data
 */
internal class UploadApplicantDataUseCase(
    commonRepository: CommonRepository,
    private val applicantRepository: ApplicantRepository,
    private val dataRepository: DynamicDataRepository
) : BaseUseCase<Applicant, UploadApplicantDataUseCase.Params>(commonRepository) {

    /**
     * unsetFields goes to the field update and unsetCoreFields to the info update; customFields
     * override stored key values with the same key.
     */
    data class Params(
        val fields: Map<String, Any>,
        val unsetFields: List<String>?,
        val customFields: List<Metavalue>,
        val unsetCoreFields: List<String>?
    )

    constructor(serviceLocator: ServiceLocator) :
            this(
                serviceLocator.commonRepository,
                serviceLocator.applicantRepository,
                serviceLocator.dynamicDataRepository
            )

    override suspend fun execute(params: Params): Result<Exception, Applicant> {
        try {
            val applicant = dataRepository.getApplicant()
            val applicantId = applicant.id

            // 1. Update core applicant fields
            val coreFields = params.fields.filter {
                // Keeps only entries whose key isCoreFieldKey rejects; email and phone are still
                // read from the unfiltered params.fields below.
                !FieldKeyChecker.isCoreFieldKey(it.key)
            }.toMutableMap()
            (coreFields["addresses"] as? List<*>)?.run {
                // Only the first map in the incoming list is kept and stored addresses after the
                // first are appended: incoming [A2] with stored [A, B, C] gives [A2, B, C]. If no
                // element is a map, the entry stays unchanged.
                filterIsInstance<Map<String, Any>>()
                    .firstOrNull()
                    ?.let { firstAddress ->
                        mutableListOf<Any>(firstAddress).also { list ->
                            applicant.addressData?.addresses?.run {
                                list.addAll(drop(1))
                            }
                        }
                    }
            }?.also {
                coreFields["addresses"] = it
            }
            applicantRepository.updateApplicantFields(applicantId, coreFields, params.unsetFields)

            // 2. Update applicant info (email, phone and custom fields)
            val metaValues = mutableMapOf<String, Any?>().apply {
                // Stored values are put first so a custom field with the same key overwrites them.
                applicant.keyValues?.forEach { put(it.key, it.value) }
                params.customFields.forEach { put(it.key, it.value) }
            }
            val email = params.fields[FieldName.email.value] as String?
            val phone = params.fields[FieldName.phone.value] as String?
            val customValues = metaValues.map { Metavalue(it.key, it.value as String?) }.toList()
            val newApplicant = applicantRepository.updateApplicantInfo(
                applicantId, email, phone, customValues, params.unsetCoreFields
            )

            return Result.Success(newApplicant)
        } catch (updateDataException: Exception) {
            return Result.Failure(updateDataException)
        }
    }
}
