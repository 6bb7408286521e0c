/*
 * Suspend function object that fetches app config from the repository's config source, forcing a
 * refresh only when built with refresh true.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.AppConfig

internal class GetConfigAsResultAction(
    private val repository: DataRepositoryImpl,
    private val refresh: Boolean,
) : suspend () -> DataResult<AppConfig> {

    override suspend fun invoke(): DataResult<AppConfig> {
        return repository.configSource.fetch(refresh)
    }
}
