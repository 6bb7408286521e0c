/*
 * Builds the applicant-data document view model through the saved-state factory, which passes
 * create a SavedStateHandle tied to the owner's registry and seeded from args. Each create call
 * wires the document together with repositories, use cases and dispatchers taken from the service
 * locator.
 */
package com.ixrevan.sns.presentation.screen.preview.applicantdata

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.common.CoroutineDispatchers
import com.ixrevan.sns.core.data.model.Document
import com.ixrevan.sns.core.domain.DomainUseCases
import com.ixrevan.sns.domain.UploadApplicantDataUseCase

class ApplicantDataViewModelFactory(
    private val document: Document,
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    args: Bundle?,
): AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * The result is always SNSApplicantDataDocumentViewModel, whatever modelClass asks for, so the
     * cast to T is unchecked.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T = SNSApplicantDataDocumentViewModel(
        document,
        handle,
        serviceLocator.dataRepository,
        serviceLocator.commonRepository,
        UploadApplicantDataUseCase(serviceLocator),
        DomainUseCases(serviceLocator.dataRepository, serviceLocator.commonRepository),
        CoroutineDispatchers()
    ) as T

}
