/*
 * Drives the KYC onboarding flow by chaining backend calls and raising one-shot events for the
 * screen. checkConsentForIdCardDocument looks up the ID card consent. If it was accepted, it goes
 * on to fetch a KYC token and emits startSumsubSdkEvent. Otherwise it loads the booking rental
 * list and emits navToIdCardConsentEvent. refreshUserProfile stores the reloaded user and then
 * emits closeKycEvent. Each request shows loading on subscribe, hides it on success or error, and
 * calls showError on failure.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import androidx.lifecycle.DefaultLifecycleObserver
import app.consent.GetAcceptedConsentDocumentUseCase
import app.consent.GetKycTokenUseCase
import event.SingleLiveEvent
import app.model.ConsentType
import app.rental.remote.GetBookingRentalListUseCase
import app.usecase.GetUserProfileUseCaseRx
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.Document
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class KycOnBoardingViewModel(
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
    private val getAcceptedConsentDocumentUseCaseRx: GetAcceptedConsentDocumentUseCase,
    private val getKYCTokenUseCaseRx: GetKycTokenUseCase,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val getBookingRentalListUseCase: GetBookingRentalListUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    /**
     * Each event is built by its factory object on first access and then reused, so observers and
     * emitters share one instance.
     */
    val startSumsubSdkEvent by lazy(StartSumsubSdkEventFactory)
    val navToIdCardConsentEvent by lazy(NavToIdCardConsentEventFactory)
    val closeKycEvent by lazy(CloseKycEventFactory)
    /**
     * A missing ID card consent document is treated as an error rather than as not accepted.
     */
    fun checkConsentForIdCardDocument(isForeigner: Boolean) {
        disposables += getAcceptedConsentDocumentUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { t1, t2 ->
                hideLoading()
            }
            .subscribeBy(onError = {
                showError()
            }, onSuccess = {
                val document = it.documents.firstOrNull { document ->
                    document.codeName == ConsentType.IdCardConsent.code
                }
                if (document == null) showError()
                else if (document.accepted == true) {
                    // Only an explicit true skips the consent screen; false and null both go to
                    // the else branch.
                    getSumsubKycToken(isForeigner)
                } else {
                    // This second request runs its own show and hide loading cycle after the first
                    // request's loading has already been hidden.
                    disposables += getBookingRentalListUseCase.execute()
                        .subscribeOn(schedulersFacade.io)
                        .observeOn(schedulersFacade.ui)
                        .doOnSubscribe {
                            showLoading()
                        }
                        .doOnEvent { t1, t2 ->
                            hideLoading()
                        }
                        .subscribeBy(
                            onError = {
                                showError()
                            },
                            onSuccess = {
                                navToIdCardConsentEvent.emit(
                                    Triple(document, isForeigner, it.subscriptions.isNotEmpty())
                                )
                            }
                        )
                }
            })
    }

    /**
     * A null token emits nothing and raises no error; loading is still hidden.
     */
    fun getSumsubKycToken(isForeigner: Boolean?) {
        disposables += getKYCTokenUseCaseRx.execute(isForeigner)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { t1, t2 ->
                hideLoading()
            }
            .subscribeBy(onError = {
                showError()
            }, onSuccess = {
                val token = it.data?.token
                token?.let { token -> startSumsubSdkEvent.emit(token) }
            })
    }

    fun refreshUserProfile() {
        disposables += getUserProfileUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                showLoading()
            }
            .doOnEvent { t1, t2 ->
                hideLoading()
            }
            .subscribeBy(onError = {
                showError()
            }, onSuccess = {
                val user = it.data?.user
                user?.let { userResponse ->
                    identityUtil.setUserProfileResponse(userResponse)
                    // The close event fires only when the response contains a user, and only after
                    // that user is stored.
                    closeKycEvent.emit(Unit)
                }
            })
    }

    /**
     * These factories are the lazy initializers behind the three event properties.
     */
    private object StartSumsubSdkEventFactory : Function0<SingleLiveEvent<String>> {
        override fun invoke(): SingleLiveEvent<String> {
            return SingleLiveEvent()
        }
    }

    private object NavToIdCardConsentEventFactory :
        Function0<SingleLiveEvent<Triple<Document, Boolean, Boolean>>> {
        override fun invoke(): SingleLiveEvent<Triple<Document, Boolean, Boolean>> {
            return SingleLiveEvent()
        }
    }

    private object CloseKycEventFactory : Function0<SingleLiveEvent<Unit>> {
        override fun invoke(): SingleLiveEvent<Unit> {
            return SingleLiveEvent()
        }
    }
}
