/*
 * Suspend function object that fetches feature flags directly from the repository's feature flags
 * source, always without forcing a refresh.
 */
package com.ixrevan.sns.core.data.source.dynamic

internal class GetFeatureFlagsAsResultAction(private val repository: DataRepositoryImpl) :
    suspend () -> DataResult<DynamicDataRepository.FeatureFlagsResult> {

    override suspend fun invoke(): DataResult<DynamicDataRepository.FeatureFlagsResult> {
        return repository.featureFlagsSource.fetch(refresh = false)
    }
}
