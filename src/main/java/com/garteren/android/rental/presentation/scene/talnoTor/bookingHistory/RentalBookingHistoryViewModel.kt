/*
 * Loads the signed-in user's history bookings as paged data and publishes each page to LiveData.
 * It reports loading and errors through the base view model. The function does nothing for guests.
 */
package com.garteren.android.rental.presentation.scene.talnoTor.bookingHistory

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

class RentalBookingHistoryViewModel(
    private val schedulersFacade: Schedulers,
    private val getRentalBookingPagingUseCase: RentalBookingPager,
    private val identityUtil: UserPreferences
) : BaseErrorEventViewModel() {
    /**
     * The LiveData is created on first access through historyBookingsLiveData, and the same
     * instance is reused after that.
     */
    private val historyBookingsLazy = lazy { MutableLiveData<PagingData<RentalBookingResponse>>() }
    val historyBookingsLiveData: MutableLiveData<PagingData<RentalBookingResponse>>
        get() = historyBookingsLazy.value

    /**
     * Each call adds a new subscription to disposables.
     */
    fun loadHistoryBookings() {
        if (!identityUtil.isLoginUser) {
            return
        }
        disposables += getRentalBookingPagingUseCase.execute(
            PaymentListType.HISTORY,
            identityUtil.userId
        )
            .observeOn(schedulersFacade.ui)
            .doOnSubscribe { showLoading() }
            .doAfterNext { hideLoading() }
            .cachedIn(viewModelScope)
            .subscribeBy(
                onError = {
                    hideLoading()
                    showError()
                },
                onNext = { historyBookingsLiveData.value = it })
    }
}
