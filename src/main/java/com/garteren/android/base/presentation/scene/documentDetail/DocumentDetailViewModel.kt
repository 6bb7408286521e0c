/*
 * Loads a consent document, a rental policy or the latest rental terms through Rx use cases, and
 * turns the result into LiveData for the screen. Each loader runs its use case on the io scheduler
 * and delivers on the ui scheduler. It shows loading on subscribe and hides it on success or
 * error, then writes consentDocuments and, on some paths, documentLiveData and titleHeader.
 * documentLiveData, consentDocuments and titleHeader feed documentDetailViewStateLiveData, which
 * merges each non-null emission into one DocumentDetailViewState. setAgreement does the same work
 * at once for an agreement the caller already holds.
 */
package com.garteren.android.base.presentation.scene.documentDetail

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.DocumentResponse
import com.garteren.android.base.presentation.model.ConsentDocumentModel
import com.garteren.android.base.presentation.scene.documentDetail.model.DocumentDetailViewState
import app.model.ConsentType
import app.model.DocumentGroupType
import app.rental.remote.GetAgreementDocumentUseCase
import app.usecase2.AgreementUseCase
import app.usecase2.DocumentGroupsUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class DocumentDetailViewModel(
    private val getDocumentGroupsByTypeUseCase: DocumentGroupsUseCase,
    private val identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers,
    private val getLatestAgreementUseCase: AgreementUseCase,
    private val getAgreementDocumentUseCase: GetAgreementDocumentUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    private val documentLiveData: MutableLiveData<DocumentResponse> by lazy {
        MutableLiveData<DocumentResponse>()
    }

    private val agreementLiveData: MutableLiveData<AgreementResponse> by lazy {
        MutableLiveData<AgreementResponse>()
    }

    val consentDocuments: MutableLiveData<List<ConsentDocumentModel>> by lazy {
        MutableLiveData<List<ConsentDocumentModel>>()
    }

    val titleHeader: MutableLiveData<String> by lazy { MutableLiveData<String>() }

    /**
     * Sources are attached on first access, because of lazy. A MediatorLiveData forwards source
     * changes only while it has an active observer.
     */
    val documentDetailViewStateLiveData: MediatorLiveData<DocumentDetailViewState> by lazy {
        MediatorLiveData<DocumentDetailViewState>().apply {

            // Each update starts from the current state, or a default DocumentDetailViewState if
            // none exists yet, and copies in one field, so fields from other sources are kept.
            // Example: if a title arrives first, the result is a default state with only
            // titleHeader filled.
            fun update(block: DocumentDetailViewState.() -> DocumentDetailViewState) {
                value = block(value ?: DocumentDetailViewState())
            }

            // Null emissions are skipped in all three sources, so a null never clears a field
            // already in the state.
            addSource(documentLiveData) { documentResponse ->
                if (documentResponse != null) {
                    update { copy(documentResponse = documentResponse) }
                }
            }

            addSource(consentDocuments) { documents ->
                if (documents != null) {
                    update { copy(consentDocuments = documents) }
                }
            }

            addSource(titleHeader) { headerTitle ->
                if (headerTitle != null) {
                    update { copy(titleHeader = headerTitle) }
                }
            }
        }
    }

    fun loadDocument(documentGroupType: String, documentCodeName: String) {
        // doOnEvent fires on both success and error, so loading is hidden whichever way the call
        // ends.
        disposables += getDocumentGroupsByTypeUseCase
            .execute(DocumentGroupType.valueOf(documentGroupType))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onError = Timber.Forest::e, onSuccess = {
                it.data?.documents?.firstOrNull {
                    // DocumentGroupType.valueOf and ConsentType.valueOf throw IllegalArgumentException
                    // for an unknown name, and the throw happens outside the returned stream, so
                    // it reaches the caller rather than onError.
                    it.codeName == ConsentType.valueOf(documentCodeName).code
                }?.let { document ->
                    val model = ConsentDocumentModel.convertToModel(document, identityUtil.languageCode)
                    // documentLiveData gets the whole response data, not the matched document.
                    // Nothing is written when data is null or no codeName matches, so the previous
                    // state stays.
                    documentLiveData.value = it.data
                    consentDocuments.value = listOf(model)
                    // Only this path and setAgreement set the header title. The two agreement
                    // loaders leave the earlier title in place.
                    titleHeader.value = model.title
                }
            })
    }

    fun loadRentalPolicy(agreementId: String) {
        disposables += getAgreementDocumentUseCase
            .execute(agreementId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onError = Timber.Forest::e, onSuccess = { response ->
                val agreement = response.data ?: return@subscribeBy
                val content = if (identityUtil.isThaiLanguage) {
                    // Thai text is used only when the preference says Thai. Every other language
                    // gets the English text.
                    agreement.agreementTh
                } else {
                    agreement.agreementEn
                }
                agreementLiveData.value = agreement
                content?.let {
                    // If the chosen text is null, agreementLiveData is still updated but
                    // consentDocuments keeps its old list.
                    consentDocuments.value = listOf(ConsentDocumentModel("", content))
                }
            })
    }

    fun loadRentalTermAndCondition() {
        disposables += getLatestAgreementUseCase
            .execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(onError = Timber.Forest::e, onSuccess = { response ->
                val agreement = response.data
                val content = if (identityUtil.isThaiLanguage) {
                    // Unlike loadRentalPolicy, a null response.data does not return early here:
                    // agreementLiveData is set to null.
                    agreement?.agreementTh
                } else {
                    agreement?.agreementEn
                }
                agreementLiveData.value = agreement
                content?.let {
                    consentDocuments.value = listOf(ConsentDocumentModel("", content))
                }
            })
    }

    /**
     * Runs on the caller's thread with no use case. LiveData.value must be set on the main thread,
     * so call it from there.
     */
    fun setAgreement(agreement: AgreementResponse) {
        val content = if (identityUtil.isThaiLanguage) {
            agreement.agreementTh
        } else {
            agreement.agreementEn
        }
        agreementLiveData.value = agreement
        content?.let {
            // This model is built with isAccept = false, and its title is also pushed to
            // titleHeader.
            val model = ConsentDocumentModel("", content, isAccept = false)
            consentDocuments.value = listOf(model)
            titleHeader.value = model.title
        }
    }
}
