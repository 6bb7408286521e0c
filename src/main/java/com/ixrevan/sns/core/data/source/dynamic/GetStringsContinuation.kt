/*
 * Suspend function object that obtains strings through the repository's getStrings, taking no
 * arguments.
 */
package com.ixrevan.sns.core.data.source.dynamic

internal class GetStringsContinuation(private val repository: DataRepositoryImpl) :
    suspend () -> DataResult<DynamicDataRepository.StringsResult> {

    override suspend fun invoke(): DataResult<DynamicDataRepository.StringsResult> {
        return repository.getStrings()
    }
}
