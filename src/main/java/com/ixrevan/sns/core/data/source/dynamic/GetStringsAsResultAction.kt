/*
 * Suspend function object that fetches strings directly from the repository's strings source,
 * always without forcing a refresh.
 */
package com.ixrevan.sns.core.data.source.dynamic

internal class GetStringsAsResultAction(private val repository: DataRepositoryImpl) :
    suspend () -> DataResult<DynamicDataRepository.StringsResult> {

    override suspend fun invoke(): DataResult<DynamicDataRepository.StringsResult> {
        return repository.stringsSource.fetch(refresh = false)
    }
}
