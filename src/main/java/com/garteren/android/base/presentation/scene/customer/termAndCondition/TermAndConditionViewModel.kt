/*
 * Holds the state of a terms and agreement screen: it shows a consent document, records
 * acceptance, loads and accepts rental agreements, and deletes the push token before signing out.
 * setDocument should run first, because it fills currentDocument and documentName, which
 * acceptedDocument and handleOnBackPress read later. Each remote call uses the same chain: work
 * runs on the io scheduler and results arrive on the ui scheduler. The chain turns the loading
 * flag on at subscribe time and off on success or error, and each subscription is added to
 * disposables. Results reach the view through LiveData fields and single-shot events.
 */
package com.garteren.android.base.presentation.scene.customer.termAndCondition

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import event.Event
import event.SingleLiveEvent
import app.rental.remote.AcceptRentalDocumentUseCase
import app.rental.remote.GetAgreementDocumentUseCase
import app.usecase.AcceptedConsentDocumentUseCase
import app.usecase.DeleteFCMTokenUseCase
import app.util4.Language
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseViewModel
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.Document
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class TermAndConditionViewModel(
    application: Application,
    private val identityUtil: UserPreferences,
    private val acceptedConsentDocumentUseCase: AcceptedConsentDocumentUseCase,
    private val getAgreementDocumentUseCase: GetAgreementDocumentUseCase,
    private val acceptRentalAgreementUseCase: AcceptRentalDocumentUseCase,
    private val deleteFCMTokenUseCase: DeleteFCMTokenUseCase,
    private val schedulersFacade: Schedulers,
) : BaseViewModel(application) {

    private val contentLiveData = MutableLiveData<Event<String?>>()
    val content: LiveData<Event<String?>>
        get() = contentLiveData

    private val titleLiveData = MutableLiveData<Event<String?>>()
    val title: LiveData<Event<String?>>
        get() = titleLiveData

    /**
     * Receives the current documentName each time handleOnBackPress runs.
     */
    private val displayConfirmDialogLiveData = MutableLiveData<Event<String>>()
    val displayConfirmDialog: LiveData<Event<String>>
        get() = displayConfirmDialogLiveData

    private val displayGeneralErrorDialogLiveData = MutableLiveData<Event<String>>()
    val displayGeneralErrorDialog: LiveData<Event<String>>
        get() = displayGeneralErrorDialogLiveData

    val goToLoginPdpa = SingleEventLiveData<Unit>()

    /**
     * Kotlin lazy delegation means each SingleLiveEvent below is created only on the first read of
     * its public property, not when the view model is built.
     */
    private val agreementEventLazy =
        lazy { SingleLiveEvent<AgreementResponse>() }
    val getAgreementEvent by agreementEventLazy

    private val acceptRentalAgreementEventLazy =
        lazy { SingleLiveEvent<String>() }
    val acceptRentalAgreementEvent by acceptRentalAgreementEventLazy

    private val processToSignoutLazy = lazy { SingleLiveEvent<Unit>() }
    val processToSignout by processToSignoutLazy

    /**
     * Stays null until setDocument runs, and acceptedDocument does nothing while it is null.
     */
    var currentDocument: Document? = null
    /**
     * Empty until setDocument stores the localized name of the document.
     */
    var documentName = ""

    fun acceptRentalDocument(bookingId: String) {
        // doOnEvent fires on both success and error, so the loading flag is cleared either way. On
        // success a null data field is emitted as an empty string.
        disposables += acceptRentalAgreementUseCase.execute(bookingId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    displayGeneralErrorDialogLiveData.postValue(Event(""))
                },
                onSuccess = {
                    acceptRentalAgreementEvent.emit(it.data.orEmpty())
                }
            )
    }

    fun acceptedDocument(isAccept: Boolean) {
        // With no current document, no request is sent and no event is posted. A null document id
        // is sent as an empty string.
        currentDocument?.let { document ->
            disposables += acceptedConsentDocumentUseCase.execute(
                document.id.orEmpty(),
                isAccept
            ).subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { setLoadingLiveData(true) }
                .doOnEvent { _, _ -> setLoadingLiveData(false) }
                .subscribeBy(
                    onError = {
                        displayGeneralErrorDialogLiveData.postValue(Event(""))
                    },
                    onSuccess = {
                        goToLoginPdpa.value = Unit
                    }
                )

        }
    }

    fun deleteFCMToken() {
        // A blank token, empty or whitespace only, means nothing needs deleting, so sign-out is
        // emitted at once without a network call.
        val fcmToken = identityUtil.getFCMToken()
        if (fcmToken.isBlank()) {
            processToSignout.emit(Unit)
        } else {
            // Sign-out is emitted only after the delete succeeds. On failure only the error dialog
            // is posted.
            disposables += deleteFCMTokenUseCase.execute(fcmToken)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { setLoadingLiveData(true) }
                .doOnEvent { _, _ -> setLoadingLiveData(false) }
                .subscribeBy(
                    onError = {
                        displayGeneralErrorDialogLiveData.postValue(Event(""))
                    },
                    onSuccess = {
                        processToSignout.emit(Unit)
                    }
                )
        }
    }

    fun getAgreementDocument(agreementId: String) {
        // Unlike the other calls, a failure here is only logged and shows no dialog. A success
        // with null data emits nothing.
        disposables += getAgreementDocumentUseCase.execute(agreementId)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { setLoadingLiveData(true) }
            .doOnEvent { _, _ -> setLoadingLiveData(false) }
            .subscribeBy(
                onError = {
                    Timber.e(it)
                },
                onSuccess = {
                    it.data?.let { agreementResponse ->
                        getAgreementEvent.emit(agreementResponse)
                    }
                }
            )
    }

    fun handleOnBackPress() {
        // Posts an empty string if setDocument has not run yet.
        displayConfirmDialogLiveData.postValue(Event(documentName))
    }

    fun setDocument(data: Document) {
        // The language code is compared with the English code ignoring case, so "en" and "EN" both
        // pick the English fields. Any other code falls back to the Thai fields.
        documentName = if (identityUtil.languageCode
                .equals(Language.EN.code, ignoreCase = true)
        ) {
            contentLiveData.postValue(Event(data.contentEn))
            titleLiveData.postValue(Event(data.nameEn))
            // The title LiveData may receive a null name, but documentName replaces null with an
            // empty string.
            data.nameEn.orEmpty()
        } else {
            contentLiveData.postValue(Event(data.contentTh))
            titleLiveData.postValue(Event(data.nameTh))
            data.nameTh.orEmpty()
        }
        // The document is stored after its content and title are posted, in either language
        // branch.
        currentDocument = data
    }
}
