/*
 * Defines a dynamic repository whose loaders are suspend lambdas that each take a parameter and a
 * current value and return a new value built from the common data source. The config loader either
 * refetches the remote config and merges it over the current one, or posts the init config and
 * maps the reply. It then writes any verification URL and access token into their stores, falling
 * back to the session-override feature flag's JSON. Socket handler classes react to server
 * messages by queuing new tokens, launching change handlers and refreshing the applicant.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.FeatureFlags
import com.ixrevan.log.LogManager
import com.ixrevan.log.logTag
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.common.ModelMapper
import com.ixrevan.sns.core.common.SNSCoreConfig
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.model.Applicant
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.data.model.DocumentsData
import com.ixrevan.sns.core.data.model.DocumentsMapper
import com.ixrevan.sns.core.data.model.FlowActionType
import com.ixrevan.sns.core.data.model.FlowDefinition
import com.ixrevan.sns.core.data.model.FlowType
import com.ixrevan.sns.core.data.model.SNSInitConfig
import com.ixrevan.sns.core.data.model.SNSMessage
import com.ixrevan.sns.core.data.model.remote.RemoteConfigMapper
import com.ixrevan.sns.core.data.model.remote.RemoteConfigResponse
import com.ixrevan.sns.core.data.model.remote.RemoteDocumentMapper
import com.ixrevan.sns.core.data.model.remote.response.toApplicant
import com.ixrevan.sns.core.data.source.common.DataRepositoryWrapper
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The constructor only stores the four collaborators; all loading happens when the keeper lambdas
 * or socket handlers are invoked.
 */
internal class DataRepositoryImpl(
    private val commonDataSource: DataRepositoryWrapper,
    private val applicantIdSource: IdDocDataRepository.ApplicantIdSource,
    private val accessTokenStore: AccessTokenStore,
    private val verificationUrlStore: VerificationUrlStore
) : DynamicDataRepository {

    // Loads the applicant, falling back to the current applicant id when none is given.
    private val applicantKeeper: suspend (String?, Applicant?) -> Applicant = { applicantId, _ ->
        val id = applicantId ?: applicantIdSource.getApplicantId()

        val response = commonDataSource.getApplicantResponse(applicantId = id)
        response.toApplicant()
    }

    /**
     * The previous DynamicData is ignored, so each call rebuilds strings and agreements from
     * scratch. For example, loaded {"title": "A", "count": 3} with init strings {"title": "B"}
     * gives {"title": "B"}, because the non-String value is filtered out and the init config entry
     * is written last.
     */
    private val stringsKeeper: suspend (Unit, DynamicDataRepository.DynamicData?) -> DynamicDataRepository.DynamicData = { _, _ ->
        val language = SNSCoreConfig.locale.language
        val strings = commonDataSource.getStrings(language).filter { it.value is String }.map {
            // This cast cannot fail, because the filter above kept only String values.
            it.key to it.value as String
        }.toMap().toMutableMap()

        val agreements = if (!FeatureFlags.instance().isEnabled) {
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

    /**
     * Documents keep the source map's iteration order, and a null entry value stays null instead
     * of being passed to RemoteDocumentMapper.
     */
    private val documentsKeeper: suspend (Unit, DocumentsData?) -> DocumentsData = { _, _ ->
        val res = commonDataSource.getDocuments()

        val documents =
            res.documents.map { entry -> Document(entry.key, entry.value?.let(RemoteDocumentMapper::map)) }.toList()

        DocumentsData(
            res.applicantId,
            documents,
            res.flowId
        )
    }

    /**
     * With reinit true, the fetched config is merged over currentConfig. With false, the init
     * config (or a default SNSInitConfig) is sent through updateConfig, and the mapped reply
     * replaces currentConfig entirely.
     */
    private val configKeeper: suspend (Boolean, AppConfig?) -> AppConfig = { reinit, currentConfig ->
        val language = SNSCoreConfig.locale.language
        LogManager.i(this@DataRepositoryImpl.logTag, "updating config, reinit=$reinit")
        val result = when (reinit) {
            true -> {
                val response = commonDataSource.getConfig(language)
                mergeConfig(response, currentConfig)
            }
            else -> {
                val config = SNSCoreConfig.conf ?: SNSInitConfig()
                val response = commonDataSource.updateConfig(config, language)
                RemoteConfigMapper.map(response)
            }
        }

        // Without a value in the config, the JSON value of the feature flag is used when the flag is on
        result.verificationUrl?.let {
            // The ?: fallback runs whenever this let yields null, which happens when
            // verificationUrl is null and also if put returns null.
            verificationUrlStore.put(it)
        } ?: run {
            if (FeatureFlags.sessionOverride.isEnabled) {
                try {
                    // If the flag value does not parse as a JSON object, the exception is
                    // swallowed and the store keeps its previous URL, so config loading still
                    // returns the result.
                    val url = JSONObject(FeatureFlags.sessionOverride.value ?: "").optString("verificationUrl")
                    verificationUrlStore.put(url)
                } catch (e: Exception) {
                }
            }
        }

        result.accessToken?.let {
            // The token uses the same fallback as the URL: the response value if present,
            // otherwise the "accessToken" field of the override JSON.
            accessTokenStore.put(it)
        } ?: run {
            if (FeatureFlags.sessionOverride.isEnabled) {
                try {
                    val token = JSONObject(FeatureFlags.sessionOverride.value ?: "").optString("accessToken")
                    accessTokenStore.put(token)
                } catch (e: Exception) {
                }
            }
        }

        result
    }

    /**
     * Each field takes the response value, then currentConfig's, then a default. For example, a
     * null response.flowType with no current config gives FlowType.Standalone. verificationUrl and
     * accessToken are always copied from currentConfig and never from the response. Because
     * toNestedMap returns an empty map rather than null, an options map with no usable entries
     * still replaces currentConfig.options.
     */
    private fun mergeConfig(response: RemoteConfigResponse, currentConfig: AppConfig?): AppConfig {
        return AppConfig(
            applicantId = response.applicantId ?: currentConfig?.applicantId ?: "<unknown>",
            flowName = response.flowName ?: currentConfig?.flowName,
            flowActionType = response.flowActionType ?: currentConfig?.flowActionType ?: FlowActionType.None,
            flowType = response.flowType ?: currentConfig?.flowType ?: FlowType.Standalone,
            flowId = response.flowId ?: currentConfig?.flowId,
            options = response.options?.toNestedMap<Any, Any>() ?: currentConfig?.options,
            stepsDocuments = response.stepsDocuments ?: currentConfig?.stepsDocuments,
            customSteps = response.customSteps ?: currentConfig?.customSteps,
            countries = response.countries ?: currentConfig?.countries,
            localeData = response.localeData ?: currentConfig?.localeData,
            fieldValues = response.fieldValues?.let(ModelMapper::mapFieldValues) ?: currentConfig?.fieldValues,
            countryStates = response.options?.toNestedMap<Any, Any>()?.get("countryStates")
                ?.toNestedMap<String, String>() ?: currentConfig?.countryStates,
            countryFields = response.countryFields?.let(DocumentsMapper::mapCountryFields)
                ?: currentConfig?.countryFields,
            countryDependingFields = response.options?.toNestedMap<Any, Any>()?.get("countryDependingFields")
                ?.toNestedMap<String, String>() ?: currentConfig?.countryDependingFields,
            flowDefinitions = FlowDefinition.parse(response.options) ?: currentConfig?.flowDefinitions,
            verificationUrl = currentConfig?.verificationUrl,
            accessToken = currentConfig?.accessToken
        )
    }

    /**
     * Dispatches one server message per call. Token-carrying messages queue the new token before
     * any other work. ApplicantQueueStatus is ignored on purpose, and unlisted types are only
     * logged.
     */
    private inner class SocketEventsCollector {

        suspend operator fun invoke(it: SNSMessage.ServerMessage) {
            LogManager.i(tagOf(this@DataRepositoryImpl), "Socket event: $it")
            when (it) {
                is SNSMessage.ServerMessage.ApplicantLevelChange -> {
                    // The put happens before launch is called, so the token is already queued when
                    // applicantLevelChanged starts.
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    scope.launch(dispatcher) { applicantLevelChanged() }
                }
                is SNSMessage.ServerMessage.ApplicantStatusChange -> {
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    scope.launch(dispatcher) { applicantStatusChanged() }
                    // launch returns at once, so this refresh runs in the calling coroutine while
                    // applicantStatusChanged runs concurrently on dispatcher.
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.ApplicantActionStatusChange -> {
                    it.payload?.newToken?.let { token -> socketQueue.put(token) }
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.AddedIdDoc -> {
                    refreshApplicant()
                }
                is SNSMessage.ServerMessage.ApplicantQueueStatus -> {
                    // Ignore
                }
                else -> {
                    LogManager.d(tagOf(this@DataRepositoryImpl), "Dropped")
                }
            }
        }
    }

    private inner class SocketEventsOnStart {

        /**
         * The collector argument is unused; the only effect is an applicant refresh.
         */
        suspend operator fun invoke(it: FlowCollector<SNSMessage.ServerMessage>) {
            refreshApplicant()
        }
    }

    private inner class SocketEventsOnCancel {
        /**
         * The cause is ignored, so socketJob is cancelled the same way after normal completion,
         * cancellation or failure. A null socketJob makes this a no-op.
         */
        suspend operator fun invoke(it: FlowCollector<SNSMessage.ServerMessage>, cause: Throwable?) {
            socketJob?.cancel()
        }
    }

    /**
     * This is a nested class, not inner, so it cannot reach the repository. It takes the log tag
     * from the collector, and a null message is logged as the text "null".
     */
    private class SocketEventsOnError {
        suspend operator fun invoke(t: FlowCollector<SNSMessage.ServerMessage>, e: Throwable) {
            LogManager.e(tagOf(t), e.message.toString())
        }
    }

    companion object {
        /**
         * Delegates directly to getAgreements on the given source and returns its result
         * unchanged.
         */
        private suspend fun generateFakeAgreements(dataSource: DataRepositoryWrapper) = dataSource.getAgreements()
    }

}

/**
 * Keeps only the entries whose key and value have the given types; null when none remain.
 */
private inline fun <reified K : Any, reified V : Any> Map<*, *>.toTypedMap(): Map<K, V>? =
    keys.filterIsInstance<K>()
        .mapNotNull { key -> (this[key] as? V)?.let { key to it } }
        .takeIf { it.isNotEmpty() }
        ?.toMap()

/**
 * Keeps the entries with a string key and a map value, typing each inner map with [toTypedMap].
 */
private inline fun <reified K : Any, reified V : Any> Map<*, *>.toNestedMap(): Map<String, Map<K, V>> =
    entries.mapNotNull { (key, value) ->
        (key as? String)?.let { name -> (value as? Map<*, *>)?.toTypedMap<K, V>()?.let { name to it } }
    }.toMap()
