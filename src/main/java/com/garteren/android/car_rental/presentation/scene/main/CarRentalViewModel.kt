/*
 * Carries a page-switch signal for the car rental screen. setGoBackToBooking posts a page name
 * wrapped in an Event, and CarRentalFragment observes goBackToBooking to move its pager to that
 * page.
 */
package com.garteren.android.car_rental.presentation.scene.main

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.DefaultLifecycleObserver
import com.garteren.android.base.common.application.BaseErrorEventViewModel
import event.Event
import app.util3.ValueHelpers.postValueWrapped
import app.util4.Schedulers
import app.util4.UserPreferences

class CarRentalViewModel(
  schedulersFacade: Schedulers, identityUtil: UserPreferences
) : BaseErrorEventViewModel(), DefaultLifecycleObserver {

  /**
   * Kept private so only setGoBackToBooking can post.
   */
  private val mutableGoBackToBooking = MutableLiveData<Event<String>>()

  val goBackToBooking: LiveData<Event<String>>
    get() = mutableGoBackToBooking

  fun setGoBackToBooking(page:String) {
    postValueWrapped(page, mutableGoBackToBooking)
  }
}
