/*
 * Shows a booking information screen and returns the user's confirm or cancel choice to the screen
 * that opened it. In init(), a renderer observes localized strings from an activity-scoped view
 * model, the list shows the injected controller's adapter, and the toolbar and scroll listeners
 * are attached. Each button writes a Boolean under INFORM_BOOKING_CONFIRM_VALUE into the previous
 * back stack entry's saved state, then pops. The value has to be written before the pop so the
 * earlier screen finds it when it resumes.
 */
package com.garteren.android.car_rental.presentation.scene.booking_inform

import app.analytics.AnalyticsEvent
import app.analytics2.AnalyticsTracker
import app.home.callbacks.ScrollChangeListener
import app.util4.UserPreferences
import booking.inform.BookingInformFragmentArgs
import booking.inform.BookingInformRenderer
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.garteren.android.base.common.customview.EvmeToolbar
import com.garteren.android.base.common.delegate.viewBinding
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.car_rental.presentation.scene.booking_inform.controller.BookingInformController
import app.binding.BookingInformBinding
import com.jakewharton.rxbinding4.view.clicks
import com.pttplc.EVme.R
import javax.inject.Provider
import timber.log.Timber
import io.reactivex.rxjava3.kotlin.plusAssign
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class BookingInformFragment :
    HiltBookingInformFragment(R.layout.fragment_booking_inform) {
    /**
     * Injected as a Provider, so init() takes its layout manager through get() when it is called
     * rather than holding one in a field.
     */
    @Inject
    lateinit var mLinearLayoutManager: Provider<LinearLayoutManager>

    @Inject
    lateinit var mController: BookingInformController

    @Inject
    lateinit var analyticManager: AnalyticsTracker

    @Inject
    lateinit var identityUtil: UserPreferences

    val mBinding by viewBinding(BookingInformBinding::bind)
    val lsViewModel: LocalizedStringViewModel by activityViewModels()
    /**
     * Navigation arguments that carry the analytics model used by every log call in init().
     */
    private val bookingSummaryHolder by navArgs<BookingInformFragmentArgs>()
    override var shouldChangeStatusBarTintToDark = true

    companion object {
        /**
         * Key shared with the previous screen, which reads true after confirm and false after
         * cancel.
         */
        const val INFORM_BOOKING_CONFIRM_VALUE = "INFORM_BOOKING_CONFIRM_VALUE"
    }

    /**
     * Lazy, so each init() call attaches the same listener instance, created on first use.
     */
    private val backPressListener by lazy {
        object : EvmeToolbar.OnBackPressedListener {
            override fun onBackPressed() {
                this@BookingInformFragment.findNavController().popBackStack()
            }
        }
    }
    private val scrollListener by lazy {
        ScrollChangeListener(this@BookingInformFragment, 5)
    }

    /**
     * Called with a live view, since it reads mBinding and viewLifecycleOwner; the string observer
     * is tied to the view lifecycle and stops when the view is destroyed.
     */
    override fun init() {
        mBinding.apply {
            lsViewModel.localizedBookingInformStringStateLiveData.observe(
                viewLifecycleOwner,
                BookingInformRenderer(this@BookingInformFragment)
            )
            nestedScrollView.setOnScrollChangeListener(scrollListener)
            toolbar.setListener(backPressListener)
            val linearLayoutManager = mLinearLayoutManager.get()
            recyclerView.setLayoutManager(linearLayoutManager)
            recyclerView.setAdapter(mController.adapter)
            // throttleLast emits only the last click in each 500 ms window, so taps at 0 and 300
            // ms lead to one navigation. It emits off the main thread by default, so observeOn
            // moves delivery to the UI scheduler before the navigation calls.
            subscriptions += confirmButton.clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        analyticManager.logBookingSummaryDocumentAnalytic(
                            event = AnalyticsEvent.BOOKING_SUMMARY_DOCUMENT_CONFIRM_CLICKED,
                            model = bookingSummaryHolder.bookingSummaryDocumentAnalyticModel
                        )
                        findNavController().let {
                            // The previous screen reads the user's choice from its saved state
                            it.previousBackStackEntry?.savedStateHandle?.set(INFORM_BOOKING_CONFIRM_VALUE, true)
                            // If there is no previous entry, the safe calls skip the write but the
                            // pop still runs.
                            it.popBackStack()
                        }
                    }
                )
            // Same throttling and threading as the confirm button, but it stores false.
            subscriptions += cancelButton.clicks()
                .throttleLast(500L, TimeUnit.MILLISECONDS)
                .observeOn(schedulersFacade.ui)
                .subscribeBy(
                    onError = Timber.Forest::e,
                    onNext = {
                        analyticManager.logBookingSummaryDocumentAnalytic(
                            event = AnalyticsEvent.BOOKING_SUMMARY_DOCUMENT_CONFIRM_CLICKED,
                            model = bookingSummaryHolder.bookingSummaryDocumentAnalyticModel
                        )
                        findNavController().let {
                            it.previousBackStackEntry?.savedStateHandle?.set(INFORM_BOOKING_CONFIRM_VALUE, false)
                            it.popBackStack()
                        }
                    }
                )

            // Logged once for each init() call, after both button subscriptions are set up.
            analyticManager.logBookingSummaryDocumentAnalytic(
                event = AnalyticsEvent.BOOKING_SUMMARY_DOCUMENT_PAGE_VIEWED,
                model = bookingSummaryHolder.bookingSummaryDocumentAnalyticModel
            )
        }
    }
}
