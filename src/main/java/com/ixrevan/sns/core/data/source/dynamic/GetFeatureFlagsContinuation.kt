/*
 * Suspend function object that obtains feature flags through the repository's getFeatureFlags
 * rather than by reading the source directly.
 */
package com.ixrevan.sns.core.data.source.dynamic

internal class GetFeatureFlagsContinuation(private val repository: DataRepositoryImpl) :
    suspend () -> DataResult<DynamicDataRepository.FeatureFlagsResult> {

    override suspend fun invoke(): DataResult<DynamicDataRepository.FeatureFlagsResult> {
        return repository.getFeatureFlags()
    }
}
