/*
 * Suspend function object that fetches documents data from the repository's required id doc
 * source, refreshing only when built with refresh true.
 */
package com.ixrevan.sns.core.data.source.dynamic

import com.ixrevan.sns.core.data.model.DocumentsData

internal class GetRequiredIdDocStatusAction(
    private val repository: DataRepositoryImpl,
    private val refresh: Boolean,
) : suspend () -> DataResult<DocumentsData> {

    override suspend fun invoke(): DataResult<DocumentsData> {
        return repository.requiredIdDocSource.fetch(refresh)
    }
}
