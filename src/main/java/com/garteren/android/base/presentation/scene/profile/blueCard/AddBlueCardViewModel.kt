/*
 * Loads the phone country codes and links a blue card loyalty program to the current user. Each
 * request runs on the io scheduler and delivers its result on the ui scheduler. Loading is shown
 * on subscribe and hidden on either success or error through doOnEvent. Every subscription is
 * added to disposables. Outcomes reach the screen as emissions on the three event fields rather
 * than as return values.
 */
package com.garteren.android.base.presentation.scene.profile.blueCard

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.LinkLoyaltyProgramWithUserRequest
import com.garteren.android.base.data.model.LoyaltyProgramType
import com.garteren.android.base.presentation.model.CountryCodeModel
import errors.LoyaltyProgramException
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.usecase.GetCountryCodesUseCase
import app.usecase.LinkLoyaltyProgramWithUserUseCase
import app.util4.Schedulers
import app.util4.UserPreferences

class AddBlueCardViewModel(
    val schedulersFacade: Schedulers,
    val identityUtil: UserPreferences,
    val getCountryCodesUseCase: GetCountryCodesUseCase,
    val linkLoyaltyProgramWithUserUseCase: LinkLoyaltyProgramWithUserUseCase,
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

    val countryCodes: SingleLiveEvent<List<CountryCodeModel>> by lazy { SingleLiveEvent<List<CountryCodeModel>>() }

    val navBackToProfile: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    val memberNotFoundError: SingleLiveEvent<Unit> by lazy { SingleLiveEvent<Unit>() }

    fun loadCountryCodes() {
        disposables += getCountryCodesUseCase.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = { response ->
                    response.data?.countryCodes?.let { countryCodeList ->
                        countryCodes.emit(countryCodeList)
                        // The list is emitted first and then stored in preferences. If data or
                        // countryCodes is null, nothing is emitted or stored and no error is
                        // shown.
                        identityUtil.phoneCountryCodes = countryCodeList
                    }
                }
            )
    }

    fun addBlueCard(body: LinkLoyaltyProgramWithUserRequest) {
        // The program type is fixed to BLUECARD, so the caller only supplies the request body.
        disposables += linkLoyaltyProgramWithUserUseCase.execute(LoyaltyProgramType.BLUECARD, body)
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { throwable ->
                    when (throwable) {
                        is LoyaltyProgramException.MemberNotFoundException,
                        is LoyaltyProgramException.NotFoundException -> {
                            // Both not-found exception types lead to the same dedicated event,
                            // letting the screen show a member-specific message instead of the
                            // generic error.
                            memberNotFoundError.emit(Unit)
                        }
                        else -> {
                            // Any other failure, including other LoyaltyProgramException subtypes,
                            // falls back to the base class's generic error.
                            showError()
                        }
                    }
                },
                onSuccess = {
                    navBackToProfile.emit(Unit)
                }
            )
    }
}
