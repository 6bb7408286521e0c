/*
 * Fetches every flag named by FeatureFlags.all() from the common data source and turns each
 * returned entry into a FeatureFlagEntry with its key, enabled state and deps. Any failure other
 * than cancellation is logged and replaced by an empty result, so callers always get a
 * FeatureFlagsResult back.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.ff.FeatureFlags
import com.ixrevan.log.LogManager
import com.ixrevan.log.logErrorToKibana
import com.ixrevan.log.tagOf
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository.FeatureFlagsResult
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository.FeatureFlagsResult.FeatureFlagEntry
import kotlin.coroutines.cancellation.CancellationException

internal class FeatureFlagsKeeperFn(private val repository: DataRepositoryImpl) {

    suspend operator fun invoke(unit: Unit, result: FeatureFlagsResult): FeatureFlagsResult {
        return try {
            val flagsResponse = repository.commonDataSource().fetchFeatureFlags(FeatureFlags.all())
            val entries = flagsResponse.map { ffEntry ->
                FeatureFlagEntry(
                    key = ffEntry.key,
                    isEnabled = ffEntry.value.isEnabled,
                    deps = ffEntry.value.deps,
                )
            }
            FeatureFlagsResult(entries)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            LogManager.logErrorToKibana(tagOf(repository), "Failed to parse remote FFs", e)
            // An empty list also stands for failure, so a caller cannot tell a failed fetch from a
            // server that returned no flags.
            FeatureFlagsResult(emptyList())
        }
    }
}
