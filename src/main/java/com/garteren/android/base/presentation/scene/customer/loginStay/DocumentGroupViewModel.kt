/*
 * Loads the user's consent documents and decides which consent screen to show next, or sends the
 * user home. On launch, the document list is fetched on the io scheduler and handed to observers
 * through navigateLoginStayWithDocuments. On resume, the same fetch shows a loading state and then
 * routes through navigationToDocument. That method picks one pending document in a fixed priority
 * and emits a one-shot event for it. For the ID card consent it first loads the booking rental
 * list and passes this view model to the result handlers.
 */
package com.garteren.android.base.presentation.scene.customer.loginStay

import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import app.consent.GetAcceptedConsentDocumentUseCase
import app.documentgroup.OnConsentIdCardError
import app.documentgroup.OnSubscriptionLoaded
import app.model.ConsentType
import app.rental.remote.GetBookingRentalListUseCase
import app.util4.Schedulers
import app.util4.SingleEventLiveData
import event.SingleLiveEvent
import com.garteren.android.base.common.application.AppNavigationDirections
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import timber.log.Timber
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.SubscriptionListResponse
import subscription.SubscriptionStatus
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.kotlin.plusAssign
class DocumentGroupViewModel(
    context: Context,
    val getAcceptedConsentDocumentUseCase: GetAcceptedConsentDocumentUseCase,
    val getBookingRentalListUseCase: GetBookingRentalListUseCase,
    val schedulersFacade: Schedulers
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    /**
     * Only assigned when a fetch returns a non-empty list, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var documents: List<Document>

    val goToTermAndCondition by lazy {
        SingleLiveEvent<Document>()
    }

    val goToConsentForMarketing by lazy {
        SingleLiveEvent<Document>()
    }

    val goToConsentIdCard by lazy {
        AppNavigationDirections<Pair<Document, Boolean>>()
    }

    val goToConsentForDataSharing by lazy {
        SingleLiveEvent<Document>()
    }

    val navigateLoginStayWithDocuments by lazy {
        SingleLiveEvent<List<Document>>()
    }

    /**
     * Kept private so only this class can emit the home signal, while gotoHome exposes it to
     * observers.
     */
    private val gotoHomeSignal = SingleEventLiveData<Unit>()
    val gotoHome: SingleEventLiveData<Unit>
        get() = gotoHomeSignal

    // The ID card consent may only be declined while no main subscription is cancelled, accepted or delivered.
    fun checkCanDeclinedIdCardDocument(response: SubscriptionListResponse?): Boolean {
        // A null response gives null, so isNullOrEmpty returns true and declining is allowed. A
        // response with one DELIVERED main subscription gives a non-empty list, so the result is
        // false.
        return response?.getMainSubscriptionsWithStatus(
            listOf(SubscriptionStatus.CANCELLED, SubscriptionStatus.ACCEPTED, SubscriptionStatus.DELIVERED)
        ).isNullOrEmpty()
    }

    fun getAcceptedDocumentListOnLaunchApp() {
        disposables += getAcceptedConsentDocumentUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber::e
            ) { activeDocList ->
                if (activeDocList.documents.isNotEmpty()) {
                    // An empty list leaves documents unset and emits nothing, so no navigation
                    // happens on launch.
                    documents = activeDocList.documents
                    navigateLoginStayWithDocuments.emit(documents)
                }
            }
    }

    fun getAcceptedDocumentListOnResume() {
        disposables += getAcceptedConsentDocumentUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // Loading is shown on subscribe, and doOnEvent hides it after both success and
                // error.
                showLoading()
            }
            .doOnEvent { _, _ ->
                hideLoading()
            }
            .subscribeBy(
                onError = Timber::e
            ) { activeDocList ->
                if (activeDocList.documents.isNotEmpty()) {
                    documents = activeDocList.documents
                    navigationToDocument(documents)
                }
            }
    }

    fun navigationToDocument(documents: List<Document>) {

        // Routing runs only if some document other than the privacy notice is still unanswered
        // (accepted == null). For example, if every document has an answer except an unanswered
        // privacy notice, the user goes home.
        if (documents.any { it.accepted == null && (it.codeName != ConsentType.PrivacyNotices.code) }) {
            val termConditionDoc = documents.firstOrNull {
                // Terms uses accepted != true, so a declined terms document (false) is shown
                // again. The other consents are picked only while unanswered.
                it.codeName == ConsentType.TermsAndConditionApplication.code && it.accepted != true
            }
            val consentIdCardDoc = documents.firstOrNull {
                it.codeName == ConsentType.IdCardConsent.code && it.accepted == null
            }
            val marketingDoc = documents.firstOrNull {
                it.codeName == ConsentType.PersonalisedMarketing.code && it.accepted == null
            }
            val dataSharingDoc = documents.firstOrNull {
                it.codeName == ConsentType.DataAnalytics.code && it.accepted == null
            }

            when {
                // The first non-null match wins, in this order: terms, ID card, marketing, data
                // sharing. If the unanswered document matches none of these four, no branch runs,
                // and neither an event nor the home signal is emitted.
                termConditionDoc != null -> goToTermAndCondition.emit(termConditionDoc)
                consentIdCardDoc != null -> {
                    // This branch is asynchronous. The rental list goes to OnSubscriptionLoaded
                    // along with the ID card document, and failures go to OnConsentIdCardError.
                    disposables += getBookingRentalListUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .subscribeBy(
                            onError = OnConsentIdCardError(this),
                            onSuccess = OnSubscriptionLoaded(this, consentIdCardDoc)
                        )
                }
                marketingDoc != null -> {
                    goToConsentForMarketing.emit(marketingDoc)
                }
                dataSharingDoc != null -> {
                    goToConsentForDataSharing.emit(dataSharingDoc)
                }
            }
        } else {
            // Reached only when no non-privacy document is awaiting an answer.
            gotoHomeSignal.value = Unit
        }

    }

}
