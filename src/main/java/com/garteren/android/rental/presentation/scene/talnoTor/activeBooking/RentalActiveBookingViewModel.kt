/*
 * Loads the signed-in user's active rental bookings as a paged stream and publishes each
 * PagingData snapshot to activeBookingsLiveData for the screen to render. Loading and error state
 * come from the base view model and are shown on subscribe, hidden after each page and on failure.
 * The subscription is added to disposables.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.activeBooking

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.rxjava3.cachedIn
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.rental.data.model.searchBooking.RentalBookingResponse
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import app.payment.type.PaymentListType
import rental.booking.api.RentalBookingPager
import app.util4.Schedulers
import app.util4.UserPreferences

class RentalActiveBookingViewModel(
    val schedulersFacade: Schedulers,
    val getRentalBookingPagingUseCase: RentalBookingPager,
    val identityUtil: UserPreferences
) : BaseErrorEventViewModel() {

    val activeBookingsLiveData by lazy {
        MutableLiveData<PagingData<RentalBookingResponse>>()
    }

    fun loadActiveBookings(){
        // Guests make no request, so the LiveData keeps no value and no loader appears.
        if(!identityUtil.isLoginUser)
            return
        disposables += getRentalBookingPagingUseCase.execute(PaymentListType.ACTIVE, identityUtil.userId)
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe {
                // Runs once when the chain is subscribed, so the loader covers the wait for the
                // first page.
                showLoading()
            }
            .doAfterNext {
                // Runs after each emitted snapshot is delivered, so it follows the LiveData update
                // below.
                hideLoading()
            }
            .cachedIn(viewModelScope)
            .subscribeBy(
                onError = {
                    hideLoading()
                    showError()
                },
                onNext = { response ->
                    activeBookingsLiveData.value = response
                }
            )
    }
}
