/*
 * Resolves which document definitions apply to a requested country: it checks the country against
 * the config's countries map, collects the applicant's document types under the extra type, and
 * returns the country's listed documents that match.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.DocumentDefinition
import com.ixrevan.sns.core.data.model.DocumentType
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.domain.base.UseCaseBase

internal class DocumentsUseCase internal constructor(
    private val repository: DynamicDataRepository
) : UseCaseBase<DocumentsUseCase.Result, DocumentsUseCase.Params>() {

    constructor(serviceLocator: ServiceLocator) : this(
        repository = serviceLocator.dynamicDataRepository
    )

    class Params(val countryKey: String?, val extraDocumentType: String?)

    data class Result(
        val currentCountryKey: String? = null,
        val documents: List<DocumentDefinition> = emptyList()
    )

    @Suppress("UNCHECKED_CAST")
    override suspend fun run(params: Params): Result {
        val config = repository.getConfig()

        // The requested country is only kept if the config's "countries" map lists it
        val countries = config.rawConfig?.get("countries")
            ?.let { it as? Map<Any?, Any?> }
            ?.filter { it.key is String && it.value is String }
            ?.takeIf { it.isNotEmpty() }
            ?.mapNotNull { entry ->
            (entry.key as? String)?.let { k -> (entry.value as? String)?.let { v -> k to v } }
        }?.toMap()

        // Null when the key is null, not listed, or no String entries survived; e.g. key "FR"
        // against {"DE" to "Germany"} gives null.
        val currentCountryKey = params.countryKey?.takeIf { countries?.containsKey(it) == true }
        val applicant = repository.getApplicant()

        // A null extraDocumentType or a null document list gives an empty set, which leaves the
        // result's documents empty.
        val extraDocs = params.extraDocumentType?.let { type ->
            applicant.getDocumentsOfType(DocumentType(type))?.map { it.type }?.toSet()
        } ?: emptySet()

        // String keys of the country's entry are kept only if also in extraDocs; a missing or
        // non-map entry gives an empty list.
        val countryDocuments = config.countryDocuments?.get(currentCountryKey)
            ?.let { it as? Map<Any?, Any?> }
            ?.keys
            ?.filterIsInstance<String>()
            ?.intersect(extraDocs)
            ?.map { DocumentDefinition.fromType(it) }
            .orEmpty()

        return Result(currentCountryKey, countryDocuments)
    }

}
