/*
 * Flattens the server's nested applicant response into the SDK's Applicant, taking country and
 * addresses from fixedInfo first and falling back to info.
 */
package com.ixrevan.sns.core.data.model.remote.response

import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.DocumentType

/**
 * Maps the server's applicant onto the SDK's Applicant.
 */
fun ApplicantModels.Applicant.ApplicantResponseData.toApplicant(): Applicant = Applicant(
    id = id,
    country = fixedInfo?.country ?: info?.country,
    email = email,
    phone = phone,
    agreementId = agreement?.id,
    addressData = Applicant.ApplicantAddressData(fixedInfo?.addresses ?: info?.addresses),
    keyValues = metadata?.map { Applicant.KeyValue(it.key, it.value) },
    info = Applicant.Info(requiredIdDocs?.docSets.orEmpty().map {
        // Each doc set becomes one entry, so a missing docSets gives an empty list. Missing types
        // give an empty type list, so neither list handed to Info is null.
        Applicant.Info.ApplicantDocumentInfo(DocumentType(it.idDocSetType), it.questionnaireDefId, idDocTypes = it.types.orEmpty())
    }),
    reviewStatus = review?.reviewStatus,
    reviewAnswer = review?.reviewResult?.reviewAnswer,
    reviewRejectType = review?.reviewResult?.reviewRejectType,
)
