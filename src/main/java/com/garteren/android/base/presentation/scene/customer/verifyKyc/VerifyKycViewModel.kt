/*
 * Drives the KYC check. refreshUserProfile loads the profile on the io scheduler, stores it and
 * then closes, fetches a KYC token or asks for onboarding navigation. getKYCToken emits the token
 * for the SDK launch. Both show loading on subscribe, hide it on success or error, and turn any
 * error into onErrorEvent.
 */
package com.garteren.android.base.presentation.scene.customer.verifyKyc

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
import app.consent.GetKycTokenUseCase
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.usecase.GetUserProfileUseCaseRx
import app.util4.Schedulers
import app.util4.UserPreferences

class VerifyKycViewModel(
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
    private val getKYCTokenUseCaseRx: GetKycTokenUseCase,
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val launchSumsubSdkEvent: SingleLiveEvent<String> by lazy { SingleLiveEvent() }
    val navToOnBoardingKycEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val closeVerifyKycEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }
    val onErrorEvent: SingleLiveEvent<Unit> by lazy { SingleLiveEvent() }

    /**
     * Private, and reached only from refreshUserProfile's proceed branch.
     */
    private fun getKYCToken() {
        disposables += getKYCTokenUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    onErrorEvent.emit(Unit)
                },
                onSuccess = {
                    val token = it.data?.token.orEmpty()
                    launchSumsubSdkEvent.emit(token)
                }
            )
    }

    fun refreshUserProfile(isNeedProceedKyc: Boolean) {
        disposables += getUserProfileUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = {
                    onErrorEvent.emit(Unit)
                },
                onSuccess = {
                    it.data?.user?.let { user ->
                        identityUtil.setUserProfileResponse(user)

                        // With false, the sheet closes whatever the KYC status is.
                        if (!isNeedProceedKyc) {
                            closeVerifyKycEvent.emit(Unit)
                        } else {
                            // A null, empty or "PENDING" status leads to onboarding, and any other
                            // non-empty status fetches a token; for example, "PENDING" emits
                            // navToOnBoardingKycEvent.
                            if (user.kycStatus?.isNotEmpty() == true && user.kycStatus != "PENDING") {
                                getKYCToken()
                            } else {
                                navToOnBoardingKycEvent.emit(Unit)
                            }
                        }
                    }
                }
            )
    }
}
