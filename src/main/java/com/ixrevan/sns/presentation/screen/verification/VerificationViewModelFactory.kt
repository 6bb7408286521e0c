/*
 * Builds the applicant status view model from repositories and data sources held by the service
 * locator, via the AndroidX saved-state factory base.
 */
package com.ixrevan.sns.presentation.screen.verification

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.domain.SendAgreementUseCase

internal class VerificationViewModelFactory(owner: SavedStateRegistryOwner, private val serviceLocator: ServiceLocator, args: Bundle?) :
    AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Ignores key, modelClass and state and always returns an applicant status view model cast
     * unchecked to T, so callers must request that class.
     */
    override fun <T : ViewModel> create(key: String, modelClass: Class<T>, state: SavedStateHandle): T {
        val commonRepository = serviceLocator.commonRepository
        val dynamicDataRepository = serviceLocator.dynamicDataRepository
        // A fresh use case is made on every create call.
        val sendAgreementUseCase = SendAgreementUseCase(serviceLocator)
        val extensionsDataSource = serviceLocator.extensionsDataSource
        return SNSApplicantStatusViewModel(
            commonRepository,
            sendAgreementUseCase,
            dynamicDataRepository = dynamicDataRepository,
            extensionsDataSource = extensionsDataSource
        ) as T
    }

}
