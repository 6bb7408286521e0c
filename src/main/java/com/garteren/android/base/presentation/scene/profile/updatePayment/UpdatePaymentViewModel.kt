/*
 * Runs the payment-card update flow for a screen. It pairs the stored userId with a token, runs
 * the update use case on the io scheduler, and handles results on the ui scheduler. It then emits
 * either the returned authorization URL or a payment-specific error as one-shot events. A separate
 * refresh fetches the user profile, saves the user to preferences and signals the view. Both
 * requests show loading on subscribe, hide it on success or error, and add their subscription to
 * disposables.
 */
package com.garteren.android.base.presentation.scene.profile.updatePayment

import androidx.lifecycle.DefaultLifecycleObserver
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.UpdatePaymentUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.BaseResponse
import com.garteren.android.base.data.model.PaymentCardResponse
import com.garteren.android.base.data.model.UpdatePaymentException
import com.garteren.android.base.data.model.UserProfileResponse
import com.garteren.android.base.presentation.model.CreditCardModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

class UpdatePaymentViewModel (
    private val updatePaymentUseCase: UpdatePaymentUseCase,
    private val userProfileUseCase: GetUserProfileUseCaseRx,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val authorizeUrlEvent by lazy { SingleLiveEvent<String>() }
    val lastDigitLengthEvent by lazy { SingleLiveEvent<String>() }
    val displayPaymentErrorEvent by lazy { SingleLiveEvent<UpdatePaymentException>() }
    val countrySelectPickerEvent by lazy { SingleLiveEvent<Unit>() }
    val updateUserProfileEvent by lazy { SingleLiveEvent<Unit>() }

    fun getLastDigit(){
        // Emits the character count of the stored lastDigit as a string, not its value; for
        // example "1234" gives "4".
        val lastDigit = identityUtil.lastDigit.length.toString()
        lastDigitLengthEvent.emit(lastDigit)
    }

    fun goToCountrySelectPicker(){
        countrySelectPickerEvent.emit(Unit)
    }

    fun refreshUserProfile(){
        // doOnEvent runs on both success and error, so the loading indicator is hidden whichever
        // way the request ends.
        disposables += userProfileUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { this.showLoading() }
            .doOnEvent { _, _ -> this.hideLoading() }
            .subscribeBy(
                {
                    // Any failure of the profile fetch takes the generic error path, and nothing
                    // is stored.
                    this.showError()
                },
                {response : BaseResponse<UserProfileResponse> ->
                    val user = response.data?.user
                    // A response without a user ends quietly: preferences stay unchanged and
                    // updateUserProfileEvent is not emitted.
                    if (user != null){
                        identityUtil.setUserProfileResponse(user)
                        updateUserProfileEvent.emit(Unit)
                    }
                }
            )
    }

    fun setLastDigit(number : String){
        identityUtil.lastDigit = number
    }

    fun updatePayment(token : String) {
        val model = CreditCardModel (
            identityUtil.userId,
            token
        )

        disposables += updatePaymentUseCase.execute(model)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { this.showLoading() }
            .doOnEvent { _, _ -> this.hideLoading() }
            .subscribeBy(
                {
                    // UpdatePaymentException is passed to the view with its details, and every
                    // other throwable falls back to the generic error.
                    if(it is UpdatePaymentException){
                        displayPaymentErrorEvent.emit((it))
                    }
                    else {
                        this.showError()
                    }
                },
                { response : BaseResponse<PaymentCardResponse> ->
                    response.data?.payment?.authorizedUri?.let {
                        // Emits only when data, payment and authorizedUri are all non-null;
                        // otherwise a success produces no event.
                        authorizeUrlEvent.emit(it)
                    }
                }
            )
    }

}
