/*
 * Android view-model factory that builds an SNSQuestionnaireViewModel from the services of a
 * ServiceLocator and the questionnaire data carried in the args Bundle. Each create call
 * constructs fresh use-case instances and passes the saved-state handle through as savedState.
 */
package com.ixrevan.sns.presentation.screen.questionnary.model

import android.os.Bundle
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.savedstate.SavedStateRegistryOwner
import com.ixrevan.sns.core.ServiceLocator
import com.ixrevan.sns.core.data.source.applicant.remote.ApplicantDataRequest2
import com.ixrevan.sns.core.data.source.applicant.remote.QuestionnaireResponse
import com.ixrevan.sns.core.domain.DomainUseCases
import com.ixrevan.sns.core.presentation.form.model.CountriesData
import com.ixrevan.sns.domain.DeleteDocumentImagesUseCase
import com.ixrevan.sns.domain.RequestQuestionnaireUseCase
import com.ixrevan.sns.domain.SubmitQuestionnaireUseCase
import com.ixrevan.sns.domain.UploadDocumentImagesUseCase

class QuestionnaireViewModelFactory(
    owner: SavedStateRegistryOwner,
    private val serviceLocator: ServiceLocator,
    private val args: Bundle?,
) : AbstractSavedStateViewModelFactory(owner, args) {

    /**
     * Always builds SNSQuestionnaireViewModel, whatever key or modelClass is requested; the cast
     * to T is unchecked.
     */
    override fun <T : ViewModel> create(
        key: String,
        modelClass: Class<T>,
        handle: SavedStateHandle,
    ): T {
        val requestQuestionnaireUseCase = RequestQuestionnaireUseCase(serviceLocator)
        val submitQuestionnaireUseCase = SubmitQuestionnaireUseCase(serviceLocator.applicantRepository)
        val commonRepository = serviceLocator.commonRepository
        val dynamicDataRepository = serviceLocator.dynamicDataRepository
        // Built from the same common and dynamic-data repositories that are also handed to the
        // view model directly.
        val domainUseCases = DomainUseCases(
            commonRepository = serviceLocator.commonRepository,
            dynamicDataRepository = serviceLocator.dynamicDataRepository
        )
        // Upload receives the whole locator, while delete is given three repositories from it.
        val uploadDocImagesUC = UploadDocumentImagesUseCase(serviceLocator)
        val deleteDocImagesUC = DeleteDocumentImagesUseCase(
            dynamicDataRepository = serviceLocator.dynamicDataRepository,
            commonRepository = serviceLocator.commonRepository,
            applicantRepository = serviceLocator.applicantRepository
        )
        // Each value is read by its key and is null when args is null or the key is absent; nulls
        // are passed on to the view model unchanged.
        val response = args?.getParcelable<QuestionnaireResponse>("QUESTIONNAIRE")
        val initialValues = args?.getParcelable<ApplicantDataRequest2>("QUESTIONNAIRE_SUMMARY")
        val countriesData = args?.getParcelable<CountriesData>("COUNTRIES_DATA")

        return SNSQuestionnaireViewModel(
            savedState = handle,
            requestQuestionnaireUseCase = requestQuestionnaireUseCase,
            submitQuestionnaireUseCase = submitQuestionnaireUseCase,
            uploadDocumentImagesUseCase = uploadDocImagesUC,
            deleteDocumentImagesUseCase = deleteDocImagesUC,
            commonRepository = commonRepository,
            dynamicDataRepository = dynamicDataRepository,
            domainUseCases = domainUseCases,
            response = response,
            initialValues = initialValues,
            countriesData = countriesData,
        ) as T
    }
}
