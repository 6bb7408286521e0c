package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.FeatureFlags
import com.ixrevan.sns.core.common.SNSCoreConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.remote.response.toApplicant
import com.ixrevan.sns.core.data.source.common.DataRepositoryWrapper

/**
 * The applicant id falls back to applicantIdSource only when the caller passes null.
 */
internal class DataRepositoryImpl(
    private val commonDataSource: DataRepositoryWrapper,
    private val applicantIdSource: IdDocDataRepository.ApplicantIdSource
) : DynamicDataRepository {

    // Loads the applicant, falling back to the current applicant id when none is given.
    private val applicantKeeper: suspend (String?, Applicant?) -> Applicant = { applicantId, _ ->
        val id = applicantId ?: applicantIdSource.getApplicantId()

        val response = commonDataSource.getApplicantResponse(applicantId = id)
        response.toApplicant()
    }

    /**
     * Builds the strings and agreements data. Both lambda arguments are ignored, so every call
     * reloads from the data source.
     */
    private val stringsKeeper: suspend (Unit, DynamicDataRepository.DynamicData?) -> DynamicDataRepository.DynamicData = { _, _ ->
        val language = SNSCoreConfig.locale.language
        val strings = commonDataSource.getStrings(language).filter { it.value is String }.map {
            // Only String values are kept, so a nested or numeric entry in the response is dropped
            // rather than failing the cast.
            it.key to it.value as String
        }.toMap().toMutableMap()

        val agreements = if (!FeatureFlags.instance().isEnabled) {
            // Agreements are fetched from the data source on both branches of the flag.
            commonDataSource.getAgreements()
        } else {
            generateFakeAgreements(commonDataSource)
        }

        // Strings from the init config override the loaded ones.
        (SNSCoreConfig.conf ?: SNSInitConfig()).strings?.forEach { (k, v) ->
            strings[k] = v
        }
        DynamicDataRepository.DynamicData(strings, agreements)
    }

    companion object {
        private suspend fun generateFakeAgreements(dataSource: DataRepositoryWrapper) = dataSource.getAgreements()
    }

}
