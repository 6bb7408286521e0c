/*
 * After a PDPA login, fetches the user's consent documents and decides which consent screen the
 * view opens next, or sends it home. getAcceptedConsentDocumentList starts the flow, and
 * navigationToDocument picks exactly one event by a fixed priority. For the id card document, the
 * booking list is loaded first to decide whether declining is allowed. Each Rx subscription is
 * added to disposables, and loading is shown from subscribe until success or error.
 */
package com.garteren.android.base.presentation.scene.customer.loginPdpa

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.Document
import com.garteren.android.base.data.model.SubscriptionListResponse
import app.consent.GetAcceptedConsentDocumentUseCase
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.model.ConsentType
import app.rental.remote.GetBookingRentalListUseCase
import subscription.SubscriptionStatus
import app.util4.Schedulers
import app.util4.UserPreferences

class LoginPdpaViewModel(
    getAcceptedConsentDocumentUseCaseRx: GetAcceptedConsentDocumentUseCase,
    private val getBookingRentalListUseCase: GetBookingRentalListUseCase,
    identityUtil: UserPreferences,
    private val schedulersFacade: Schedulers
) :
    BaseErrorEventViewModel(), DefaultLifecycleObserver {

    private val getAcceptedConsentDocumentUseCase = getAcceptedConsentDocumentUseCaseRx

    fun getAcceptedConsentDocumentList() {
        // A failed fetch emits goToHomeEvent, the same as a null or empty document list.
        disposables += getAcceptedConsentDocumentUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // This is paired with doOnEvent, which hides loading on both success and error.
                showLoading()
            }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(onError = {
                goToHomeEvent.emit(Unit)
            }) {
                val documents = it.documents
                if (!documents.isNullOrEmpty()) {
                    navigationToDocument(documents)
                    // The list is stored only when it is non-empty.
                    this.documents = documents
                } else {
                    goToHomeEvent.emit(Unit)
                }
            }
    }


    /**
     * Stays null until a fetch returns at least one document.
     */
    private var documents: List<Document>? = null


    /**
     * Each event is created on first access and delivers a one-shot value to the view.
     */
    val goToTermAndConditionEvent by lazy { SingleLiveEvent<Document>() }
    val goToConsentIdCardEvent by lazy { SingleLiveEvent<Pair<Document, Boolean>>() }
    val goToConsentForMarketingEvent by lazy { SingleLiveEvent<Document>() }
    val goToConsentForDataSharingEvent by lazy { SingleLiveEvent<Document>() }
    val goToHomeEvent by lazy { SingleLiveEvent<Unit>() }


    // The id card consent may be declined only while no main subscription is cancelled, accepted or delivered.
    fun checkCanDeclinedIdCardDocument(response: SubscriptionListResponse): Boolean =
        response.getMainSubscriptionsWithStatus(
            listOf(SubscriptionStatus.CANCELLED, SubscriptionStatus.ACCEPTED, SubscriptionStatus.DELIVERED)
        ).isEmpty()


    private fun navigationToDocument(documentList: List<Document>) {
        // Only documents with accepted == null count as pending, and PrivacyNotices is ignored.
        // For example, if only the privacy notice is unanswered, the flow goes straight home.
        if (documentList.any { it.accepted == null && it.codeName != ConsentType.PrivacyNotices.code }) {
            // Unlike the other three types, terms and conditions also match accepted == false. It
            // is still shown only when some other document is pending. For example, if terms are
            // false and every other document is answered, the outer check fails and the flow goes
            // home.
            val termAndConditionDocument = documentList.firstOrNull { it.codeName == ConsentType.TermsAndConditionApplication.code && it.accepted != true }
            val consentIdCardDocument =
                documentList.firstOrNull { it.codeName == ConsentType.IdCardConsent.code && it.accepted == null }

            val consentMarketingDocument =
                documentList.firstOrNull { it.codeName == ConsentType.PersonalisedMarketing.code && it.accepted == null }
            val consentSharingDocument =
                documentList.firstOrNull { it.codeName == ConsentType.DataAnalytics.code && it.accepted == null }
            when {
                // Only the first non-null match fires, in this order: terms, id card, marketing,
                // data sharing.
                termAndConditionDocument != null -> {
                    goToTermAndConditionEvent.emit(termAndConditionDocument)
                }
                consentIdCardDocument != null -> {
                    // The booking response decides the Boolean paired with the id card document,
                    // through checkCanDeclinedIdCardDocument. A failure here goes home.
                    disposables += getBookingRentalListUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .doOnSubscribe { showLoading() }
                        .doOnEvent { _, _ -> hideLoading() }
                        .subscribeBy(onError = { goToHomeEvent.emit(Unit) }) {
                            goToConsentIdCardEvent.emit(Pair(consentIdCardDocument, checkCanDeclinedIdCardDocument(it)))
                        }
                }
                consentMarketingDocument != null -> {
                    goToConsentForMarketingEvent.emit(consentMarketingDocument)
                }
                consentSharingDocument != null -> {
                    goToConsentForDataSharingEvent.emit(consentSharingDocument)
                }
                else -> {
                    // Reached when the pending documents are all of other consent types.
                    goToHomeEvent.emit(Unit)
                }
            }
        } else {
            goToHomeEvent.emit(Unit)
        }
    }
}
