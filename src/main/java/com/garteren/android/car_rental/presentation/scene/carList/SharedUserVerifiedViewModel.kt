/*
 * Loads the signed-in user's profile and consent documents together, saves the profile to user
 * preferences and, when the KYC rent verification toggle is on, publishes a verification summary
 * through verifiedStatusLiveData. A load starts only when getUserVerified is called, and it does
 * nothing for users who are not logged in. Errors are only logged, so observers get no update on
 * failure.
 */
package com.garteren.android.car_rental.presentation.scene.carList

import androidx.lifecycle.MutableLiveData
import timber.log.Timber
import app.model.ConsentType
import app.rental.remote.GetUserProfileAndConsentUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.FeatureToggle
import com.garteren.android.base.data.model.FeatureToggleManager
import com.garteren.android.car_rental.data.model.UserVerificationData
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class SharedUserVerifiedViewModel(
    private val getUserVerifiedUseCase: GetUserProfileAndConsentUseCase,
    private val identityUtil: UserPreferences,
    private val featureToggleManager: FeatureToggleManager,
    private val schedulersFacade: Schedulers,
) : BaseErrorEventViewModel() {

    /**
     * Lazy so the LiveData is created on first read, and every later read returns that same
     * instance.
     */
    private val verifiedStatusLiveDataHolder = lazy {
        MutableLiveData<UserVerificationData>()
    }

    val verifiedStatusLiveData: MutableLiveData<UserVerificationData>
        get() = verifiedStatusLiveDataHolder.value

    fun getUserVerified() {
        if (identityUtil.isLoginUser()) {
            // The use case runs on the io scheduler and its result is handled on the ui scheduler,
            // where the LiveData value is assigned.
            disposables += getUserVerifiedUseCase.execute()
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onSuccess = {
                        identityUtil.setUserProfileResponse(it.first.data?.user)
                        if (featureToggleManager.isAvailable(FeatureToggle.KYC_RENT_VERIFICATION_FEATURE)) {
                            // Takes the first document whose code matches the ID card consent, or
                            // null when there are no documents or none match.
                            val document =
                                it.second.data?.documents?.firstOrNull {
                                    it.codeName == ConsentType.IdCardConsent.code
                                }
                            // Example: phone "", kycStatus "PENDING", no matching document gives
                            // phone false, KYC false, consent false and a null document.
                            verifiedStatusLiveData.value = UserVerificationData(
                                isVerifiedPhone = it.first.data?.user?.phoneNumber?.isNotEmpty() ?: false,
                                isVerifiedKYC = it.first.data?.user?.kycStatus == "VERIFIED",
                                isVerifiedIdConsent = document?.accepted ?: false,
                                idCardConsentDoc = document,
                            )
                        }
                    }
                )
        }
    }

}
