package com.garteren.android.base.presentation.scene.setting

import app.usecase.DeleteFCMTokenUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy

/** Signs out from the settings: the device's push token is removed on the server first. */
class SettingViewModel(
    private val deleteFCMTokenUseCase: DeleteFCMTokenUseCase,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences,
) : BaseErrorEventViewModel() {

    val processToSignout by lazy { SingleLiveEvent<Unit>() }

    /** A blank token has nothing to remove; if the removal fails, the error shows and the user stays signed in. */
    fun deleteFCMToken() {
        val fcmToken = identityUtil.getFCMToken()
        if (fcmToken.isBlank()) {
            processToSignout.emit(Unit)
        } else {
            disposables += deleteFCMTokenUseCase.execute(fcmToken)
                .subscribeOn(schedulersFacade.io)
                .observeOn(schedulersFacade.ui)
                .doOnSubscribe { showLoading() }
                .doOnEvent { _, _ -> hideLoading() }
                .subscribeBy(onError = { showError() }, onSuccess = { processToSignout.emit(Unit) })
        }
    }
}
