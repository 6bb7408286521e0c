/*
 * Suspend function object that requests app config through the repository's getConfig, never
 * forcing a refresh.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.AppConfig

internal class GetConfigContinuation(private val repository: DataRepositoryImpl) : suspend () -> DataResult<AppConfig> {

    override suspend fun invoke(): DataResult<AppConfig> {
        return repository.getConfig(refresh = false)
    }
}
