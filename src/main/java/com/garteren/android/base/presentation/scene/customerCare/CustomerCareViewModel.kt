/*
 * Holds the customer-care list and turns item taps into navigation signals. The fragment posts the
 * list through setCustomerCareList. The adapter calls onClickItem, which picks one of four streams
 * by channel, wraps the contact value from remote config in an Event and logs the menu click.
 */
package com.garteren.android.base.presentation.scene.customerCare

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.analytics.CustomerSupportMenu
import app.analytics2.AnalyticsTracker
import app.analytics2.RemoteConfigAccessor
import app.customercare.CustomerCareListener
import app.model.ContactChannel
import app.registration.CustomerCareItem
import com.garteren.android.base.common.application.BaseViewModel
import event.Event

class CustomerCareViewModel(
    application: Application,
    private val remoteConfigManager: RemoteConfigAccessor,
    private val analyticManager: AnalyticsTracker
) : BaseViewModel(application), CustomerCareListener {

    /**
     * Each channel has a private mutable stream exposed as read-only LiveData, so only this class
     * can emit.
     */
    private val mutableGoToFaqPage: MutableLiveData<Event<String>> = MutableLiveData()
    val goToFaqPage: LiveData<Event<String>> = mutableGoToFaqPage

    private val mutableGoToCallDialog: MutableLiveData<Event<String>> = MutableLiveData()
    val goToCallDialog: LiveData<Event<String>> = mutableGoToCallDialog

    private val mutableGoToLineDialog: MutableLiveData<Event<String>> = MutableLiveData()
    val goToLineDialog: LiveData<Event<String>> = mutableGoToLineDialog

    private val mutableGoToEmailDialog: MutableLiveData<Event<String>> = MutableLiveData()
    val goToEmailDialog: LiveData<Event<String>> = mutableGoToEmailDialog

    private val mutableCustomerCareList: MutableLiveData<List<CustomerCareItem>> = MutableLiveData()
    val customerCareList: LiveData<List<CustomerCareItem>> = mutableCustomerCareList

    /**
     * Contact values are read from remote config at tap time, not taken from the item. A channel
     * without a branch here posts and logs nothing.
     */
    override fun onClickItem(model: CustomerCareItem) {
        when (model.menu) {
            ContactChannel.FAQS -> {
                // The FAQ signal needs no contact value, so it wraps an empty string.
                mutableGoToFaqPage.postValue(Event(""))
                analyticManager.logCustomerSupportMenuClicked(CustomerSupportMenu.FAQ)
            }

            ContactChannel.CALL -> {
                mutableGoToCallDialog.postValue(Event(remoteConfigManager.customerSupportPhoneNumber))
                analyticManager.logCustomerSupportMenuClicked(CustomerSupportMenu.HOTLINE)
            }

            ContactChannel.LINE -> {
                mutableGoToLineDialog.postValue(Event(remoteConfigManager.customerSupportLine))
                analyticManager.logCustomerSupportMenuClicked(CustomerSupportMenu.LINE)
            }

            ContactChannel.EMAIL -> {
                mutableGoToEmailDialog.postValue(Event(remoteConfigManager.remoteConfigSupportEmail))
                analyticManager.logCustomerSupportMenuClicked(CustomerSupportMenu.EMAIL)
            }
        }
    }

    /**
     * postValue delivers on the main thread later; if it is called twice before delivery, only the
     * last list reaches observers.
     */
    fun setCustomerCareList(list: List<CustomerCareItem>) {
        mutableCustomerCareList.postValue(list)
    }
}
