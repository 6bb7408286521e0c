package com.garteren.android.transport.presentation.scene.transportActivity

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.viewpager2.adapter.FragmentStateAdapter
import event.SingleLiveEvent

/**
 * Shared by the ride activity screen and its two tabs (on-going, history): the pager adapter, the
 * tab to come back to, and the navigation asked for by a tab (a ride's detail, the cancel success).
 */
class TransportActivityFragmentViewModel : ViewModel() {

    var transportHistoryTabAdapter: FragmentStateAdapter? = null

    val activeTabLiveData = MutableLiveData(0)

    val reloadHistoryTabLiveData = MutableLiveData(false)

    /** The id of the ride whose detail opens. */
    val goToHistoryDetailEvent by lazy { SingleLiveEvent<String>() }

    val goToCancelSuccessPageEvent by lazy { SingleLiveEvent<Unit>() }

    fun setActiveTab(position: Int) {
        activeTabLiveData.value = position
    }

    fun setReloadHistoryTabLiveData(reload: Boolean) {
        reloadHistoryTabLiveData.value = reload
    }

    fun setGoToHistoryDetailPage(orderId: String) {
        goToHistoryDetailEvent.value = orderId
    }

    fun setGoToCancelSuccessPage() {
        goToCancelSuccessPageEvent.value = Unit
    }

    /** After a ride is cancelled on the on-going tab: the cancel success page opens. */
    fun refreshTransportActivity() {
        setGoToCancelSuccessPage()
    }
}
