/*
 * Wraps a subclass's execute so thrown exceptions return as Result.Failure.
 */
package com.ixrevan.sns.core.domain.base

import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.domain.model.Result

abstract class BaseUseCase<out Type, in Params>(val repository: CommonRepository) {

    abstract suspend fun execute(params: Params): Result<Exception, Type>

    /**
     * Call this rather than execute; a caught exception first passes through handleException,
     * which may set a failed SDK state.
     */
    open suspend operator fun invoke(params: Params): Result<Exception, Type> = try {
        execute(params)
    } catch (e: Exception) {
        Result.Failure(handleError(e))
    }

    internal suspend fun handleError(exception: Exception): Exception = handleException(repository, exception)

}
