/*
 * Loads the user's profile and saves first and last name changes, running each use case on the io
 * scheduler and delivering results on the ui scheduler. Loading is shown on subscribe, and
 * `doOnEvent` hides it on both success and error. On success the result is written to the
 * UserPreferences instance before a one-shot event is emitted, so observers reading preferences
 * after the event see the new values. Each subscription is added to the base class's
 * `disposables`.
 */
package com.garteren.android.base.presentation.scene.profile.updateName

import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.base.data.model.UserResponse
import com.garteren.android.base.presentation.model.UserProfileModel
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.usecase.GetUserProfileUseCaseRx
import app.usecase.UpdateUserProfileUseCase
import app.util4.Schedulers
import app.util4.UserPreferences

class UpdateNameViewModel(
    private val getUserProfileUseCaseRx: GetUserProfileUseCaseRx,
    private val updateUserProfileUseCaseRx: UpdateUserProfileUseCase,
    private val schedulersFacade: Schedulers,
    private val identityUtil: UserPreferences
) : BaseErrorEventViewModel(), DefaultLifecycleObserver{

    private val profileEventLazy = lazy { SingleLiveEvent<UserResponse>() }
    val profileEvent: SingleLiveEvent<UserResponse> by profileEventLazy

    fun loadCurrentName() {
        disposables += getUserProfileUseCaseRx.execute()
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = {
                    it.data?.user?.let {
                        // A response with no `data` or no `user` emits nothing and shows no error,
                        // so the screen gets no event at all.
                        identityUtil.setUserProfileResponse(it)
                        profileEvent.emit(it)
                    }
                }
            )
    }
    private val updateProfileEventLazy = lazy { SingleLiveEvent<Unit>() }
    val updateProfileEvent: SingleLiveEvent<Unit> by updateProfileEventLazy

    fun updateName(firstName: String, lastName: String) {
        disposables += updateUserProfileUseCaseRx.execute(UserProfileModel(firstName, lastName))
            .subscribeOn(schedulersFacade.io)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doOnEvent { _, _ -> hideLoading() }
            .subscribeBy(
                onError = { showError() },
                onSuccess = {
                    if (it.data!=null){
                        identityUtil.firstName = firstName
                        identityUtil.lastName = lastName
                        updateProfileEvent.emit(Unit)
                    }
                }
            )
    }
}
