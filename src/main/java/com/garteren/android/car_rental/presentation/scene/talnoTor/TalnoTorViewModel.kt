/*
 * Loads the signed-in user's rental bookings and hands the results to the screen as one-shot
 * events. These events are a loading flag around the request, a signal that the list arrived, the
 * active and history groups, and the active group holding the subscription whose id is in
 * bookingDetailId. bookingDetailId must be set before getBookingRental runs for that match to be
 * found. Navigation to a booking detail and status refreshes are separate events that can be
 * posted from any thread.
 */
package com.garteren.android.car_rental.presentation.scene.talnoTor

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.pager.adapters.ProfilePagerAdapter
import app.rental.remote.GetBookingRentalListUseCase
import app.util4.Schedulers
import app.util4.UserPreferences
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import com.garteren.android.car_rental.common.TalnoTorTab
import com.garteren.android.car_rental.data.model.SubscriptionGroup
import timber.log.Timber
import event.SingleLiveEvent
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import event.Event

class TalnoTorViewModel(private val schedulersFacade: Schedulers,
                      private val getBookingRentalListUseCase: GetBookingRentalListUseCase, private val identityUtil: UserPreferences) : BaseErrorEventViewModel() {
    var talnoTorTabFragmentAdapterState: ProfilePagerAdapter? = null
    var activeTab: Int = 0
    var bookingDetailId: String? = null
    /**
     * Each event holder is created on first access rather than with the view model.
     */
    private val subscriptionListLazy = lazy {
        SingleLiveEvent<Unit>()
    }
    val subscriptionListEvent: SingleLiveEvent<Unit> get() = subscriptionListLazy.value

    private val activeSubscriptionBookingListLazy = lazy {
        SingleLiveEvent<List<SubscriptionGroup>>()
    }
    private val historySubscriptionBookingListLazy = lazy {
        SingleLiveEvent<List<SubscriptionGroup>>()
    }

    val activeSubscriptionBookingListEvent get() = activeSubscriptionBookingListLazy.value

    private val loadingLazy = lazy {
        SingleLiveEvent<Boolean>()
    }

    val loadingEvent get() = loadingLazy.value


    private val goToBookingDetailLiveData = MutableLiveData<Event<Pair<SubscriptionGroup, TalnoTorTab>>>()
    val goToBookingDetailEvent: LiveData<Event<Pair<SubscriptionGroup, TalnoTorTab>>> get() = goToBookingDetailLiveData

    val getBookingDetailFromBookingDetailIdEvent by lazy { SingleLiveEvent<Pair<SubscriptionGroup, TalnoTorTab>>() }

    private val refreshStatusLiveData = MutableLiveData<Event<Unit>>()
    val refreshStatusEvent: LiveData<Event<Unit>> get() = refreshStatusLiveData

    fun setGoToBookingDetail(model: SubscriptionGroup, origin: TalnoTorTab) {
        // postValue allows calls off the main thread, but calls made in quick succession before
        // delivery keep only the last value.
        goToBookingDetailLiveData.postValue(Event(Pair(model, origin)))
    }

    val historySubscriptionBookingListEvent get() = historySubscriptionBookingListLazy.value

    fun getBookingRental() {
        // Need userId
        val userId = identityUtil.userId
        // A blank userId skips the request entirely, so no loading or list events fire.
        if (!userId.isBlank()) {
            // The subscription is kept in disposables so it can be disposed along with the others.
            disposables += getBookingRentalListUseCase.execute()
                    .subscribeOn(schedulersFacade.io)
                    .observeOn(schedulersFacade.ui)
                    .doOnSubscribe {
                        // doOnEvent clears the flag after both success and error, so a failed load
                        // also hides the indicator.
                        loadingEvent.emit(true)
                    }.doOnEvent { _, _ ->
                        loadingEvent.emit(false)
                    }
                    .subscribeBy(onError = Timber::e) {
                        subscriptionListEvent.emit(Unit)
                        // For example, if bookingDetailId is "B7" and an active group holds a
                        // subscription with id "B7", the first such group is emitted as
                        // ACTIVE_BOOKING. History is not searched, and no match emits nothing.
                        if(bookingDetailId != null){
                            it.activeBookings.firstOrNull { subscriptionGroup ->
                                subscriptionGroup.sortedSubscriptions.any { subscription -> subscription.id == bookingDetailId }
                            }?.let { subscriptionGroup ->
                                getBookingDetailFromBookingDetailIdEvent.emit(Pair(subscriptionGroup, TalnoTorTab.ACTIVE_BOOKING))
                            }
                        }

                        // The lists are emitted after the detail event, and bookingDetailId is not
                        // cleared, so a later reload matches again.
                        activeSubscriptionBookingListEvent.emit(it.activeBookings)
                        historySubscriptionBookingListEvent.emit(it.bookingHistory)
                    }
        }
    }

    fun refreshStatus() {
        // Like setGoToBookingDetail, this is safe to call from a background thread.
        refreshStatusLiveData.postValue(Event(Unit))
    }

}
