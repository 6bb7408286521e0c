/*
 * Wraps the dynamic repository's config fetch in the Result type used by BaseUseCase: success
 * carries the AppConfig, and any Exception goes through the base class's handleError before being
 * returned as a failure.
 */
package com.ixrevan.sns.core.domain

import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.model.AppConfig
import com.ixrevan.sns.core.data.source.common.CommonRepository
import com.ixrevan.sns.core.data.source.dynamic.DynamicDataRepository
import com.ixrevan.sns.core.domain.base.BaseUseCase
import com.ixrevan.sns.core.domain.model.Result

internal class GetConfigUseCase internal constructor(
    commonRepository: CommonRepository,
    private val repository: DynamicDataRepository,
) : BaseUseCase<AppConfig, GetConfigUseCase.Params>(commonRepository) {

    constructor(serviceLocator: ServiceLocator) : this(
        commonRepository = serviceLocator.commonRepository,
        repository = serviceLocator.dynamicDataRepository
    )

    /**
     * Carries no data; execute ignores it.
     */
    class Params

    override suspend fun execute(params: Params): Result<Exception, AppConfig> {
        try {
            val config = repository.getConfig()
            return Result.Success(config)
        } catch (e1: Exception) {
            // Callers get a Failure here instead of the exception propagating.
            return Result.Failure(handleError(e1))
        }
    }

}
