/*
 * Drives the profile screen: each public action runs one Rx use case and turns its result into a
 * one-shot SingleLiveEvent the screen observes. The actions cover the referral count, starting
 * KYC, opening address editing, and loading, agreeing to and deleting the BLUECARD loyalty
 * program. Every use case is subscribed on the io scheduler, observed on the ui scheduler, and its
 * subscription added to the inherited disposables. Loading and error display goes through the
 * inherited showLoading, hideLoading and showError, or through the injected consumer and handler
 * classes, which are given this view model.
 */
package com.garteren.android.base.presentation.scene.profile

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.AddressResponse
import com.garteren.android.base.data.model.AgreementResponse
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.base.data.model.LoyaltyProgram
import com.garteren.android.base.data.model.LoyaltyProgramType
import app.consent.GetKycTokenUseCase
import event.SingleLiveEvent
import timber.log.Timber
import loyalty.LoyaltyProgramError.NoBlueCardException
import app.inject.profile.HideLoadingConsumer
import app.inject.profile.HideUserProfileLoadingConsumer
import app.inject.profile.KycTokenEmitter
import app.inject.profile.ShowLoadingConsumer
import app.inject.profile.ShowLoadingConsumerAlt
import app.inject.profile.ShowProfileErrorHandler
import app.inject.profile.ShowProfileLoadErrorHandler
import app.inject.profile.UserProfileUpdateHandler
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.usecase.DeleteLoyaltyProgramUseCase
import app.usecase.GetLoyaltyProgramAgreementUseCase
import app.usecase.GetLoyaltyProgramUseCase
import app.usecase.GetReferredNumberUseCase
import app.usecase.GetUserProfileUseCaseRx
import app.util4.Schedulers
import app.util4.UserPreferences

class ProfileViewModel(
    private val getKYCTokenUseCaseRx: GetKycTokenUseCase,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val featureToggleManager: FeatureToggleManager,
    private val schedulersFacade: Schedulers,
    val identityUtil: UserPreferences,
    private val getReferredNumberUseCase: GetReferredNumberUseCase,
    private val getLoyaltyProgramUseCase: GetLoyaltyProgramUseCase,
    private val getLoyaltyProgramAgreementUseCase: GetLoyaltyProgramAgreementUseCase,
    private val deleteLoyaltyProgramUseCase: DeleteLoyaltyProgramUseCase
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {
    /**
     * Each event holder below is a Kotlin Lazy, created on the first read of its public property;
     * every later read returns that same instance, so the screen's observers and this class's emit
     * calls share one event.
     */
    private val navToSumsubSubject = lazy { SingleLiveEvent<String>() }
    val navToSumsub: SingleLiveEvent<String>
        get() {
            return navToSumsubSubject.value
        }

    private val navToKycOnBoardingSubject = lazy { SingleLiveEvent<Unit>() }
    val navToKycOnBoarding: SingleLiveEvent<Unit>
        get() {
            return navToKycOnBoardingSubject.value
        }

    private val navToUpdateAddressSubject = lazy { SingleLiveEvent<AddressResponse>() }
    val navToUpdateAddress: SingleLiveEvent<AddressResponse>
        get() {
            return navToUpdateAddressSubject.value
        }

    private val userProfileRefreshedSubject = lazy { SingleLiveEvent<Unit>() }
    val userProfileRefreshed: SingleLiveEvent<Unit>
        get() {
            return userProfileRefreshedSubject.value
        }

    private val referredNumberSubject = lazy { SingleLiveEvent<Int>() }
    val referredNumber: SingleLiveEvent<Int>
        get() {
            return referredNumberSubject.value
        }

    private val blueCardSubject = lazy { SingleLiveEvent<LoyaltyProgram>() }
    val blueCard: SingleLiveEvent<LoyaltyProgram>
        get() {
            return blueCardSubject.value
        }

    private val noBlueCardSubject = lazy { SingleLiveEvent<Unit>() }
    val noBlueCard: SingleLiveEvent<Unit>
        get() {
            return noBlueCardSubject.value
        }

    private val loadingBlueCardErrorSubject = lazy { SingleLiveEvent<Unit>() }
    val loadingBlueCardError: SingleLiveEvent<Unit>
        get() {
            return loadingBlueCardErrorSubject.value
        }

    private val navToAddBlueCardSubject = lazy { SingleLiveEvent<AgreementResponse>() }
    val navToAddBlueCard: SingleLiveEvent<AgreementResponse>
        get() {
            return navToAddBlueCardSubject.value
        }

    private val blueCardDeletedEventSubject = lazy { SingleLiveEvent<Unit>() }
    val blueCardDeletedEvent: SingleLiveEvent<Unit>
        get() {
            return blueCardDeletedEventSubject.value
        }

    /**
     * Errors are only logged through Timber and show nothing on screen; a success with null data
     * emits nothing either.
     */
    fun getReferredNumber() {
        disposables += getReferredNumberUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                onError = Timber.Forest::e,
                onSuccess = {
                    it.data?.let {
                        referredNumber.emit(it.referralCount)
                    }
                }
            )
    }

    /**
     * With the KYC_FOREIGNER_SUPPORT_FEATURE toggle on, onboarding opens at once and no KYC token
     * is fetched; with it off, a token is fetched and handed to KycTokenEmitter.
     */
    fun handleKyc() {
        if (featureToggleManager.isAvailable(FeatureToggle.KYC_FOREIGNER_SUPPORT_FEATURE)) {
            navToKycOnBoarding.emit(Unit)
        } else {
            // doOnEvent runs on both success and error, so the loading shown at subscription is
            // hidden on either outcome.
            disposables += getKYCTokenUseCaseRx.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe(ShowLoadingConsumer(this))
                .doOnEvent(HideLoadingConsumer(this))
                .subscribeBy(
                    onError = ShowProfileErrorHandler(this),
                    onSuccess = KycTokenEmitter(this)
                )
        }
    }

    /**
     * Reloads the whole user profile rather than reusing a cached one, only to take its address.
     */
    fun navigateToUpdateAddress() {
        disposables += getUserProfileUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe(ShowLoadingConsumerAlt(this))
            .doOnEvent(HideUserProfileLoadingConsumer(this))
            .subscribeBy(
                onError = ShowProfileLoadErrorHandler(this),
                onSuccess = UserProfileUpdateHandler(this) {
                    // A profile with a null address still navigates, carrying a default
                    // AddressResponse(), so a successful load always opens the update screen.
                    navToUpdateAddress.emit(it.address ?: AddressResponse())
                }
            )
    }

    /**
     * Unlike the agreement and delete actions, this load shows no loading indicator or generic
     * error. Outcomes are: data present emits blueCard, data null emits loadingBlueCardError,
     * NoBlueCardException emits noBlueCard, and any other error emits loadingBlueCardError.
     */
    fun getBlueCard() {
        disposables += getLoyaltyProgramUseCase
            .execute(LoyaltyProgramType.BLUECARD)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .subscribeBy(
                // A missing card is reported apart from other load failures
                onError = {
                    if (it is NoBlueCardException) noBlueCard.emit(Unit)
                    else loadingBlueCardError.emit(Unit)
                },
                onSuccess = {
                    it.data?.let { blueCard.emit(it) } ?: loadingBlueCardError.emit(Unit)
                }
            )
    }

    /**
     * Fetches the BLUECARD agreement so the add-card screen can open with it; a failure shows the
     * generic error and the screen stays put.
     */
    fun getBlueCardAgreement() {
        disposables += getLoyaltyProgramAgreementUseCase
            .execute(LoyaltyProgramType.BLUECARD)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = { response ->
                    response.data?.let {
                        // A success with null data emits nothing, so navigation silently does not
                        // happen while loading is still hidden.
                        navToAddBlueCard.emit(it)
                    }
                }
            )
    }

    /**
     * Success only emits blueCardDeletedEvent; this method neither reloads the card nor emits
     * noBlueCard, so the shown card state changes only if the screen reacts to the event, for
     * example by calling getBlueCard again.
     */
    fun deleteBlueCard() {
        disposables += deleteLoyaltyProgramUseCase
            .execute(LoyaltyProgramType.BLUECARD)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    showError()
                },
                onSuccess = {
                    blueCardDeletedEvent.emit(Unit)
                }
            )
    }
}
