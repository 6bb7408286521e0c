/*
 * Restyles a screen's toolbar and status bar as its NestedScrollView scrolls, choosing the screen
 * by an integer code from the companion object. Each scroll event goes through one when branch
 * that casts the held fragment to the class that code stands for, then applies a solid look with
 * 0.9 alpha once scrollY is above 0 and a transparent one at the top. Two list screens also
 * trigger paging when the content's bottom edge is reached, and the car list swaps which copy of
 * its filter icon is shown. Code and fragment must match, or the cast throws ClassCastException.
 */
package app.home.callbacks

import android.graphics.Color
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import com.garteren.android.base.common.application.BaseFragment
import com.garteren.android.base.presentation.scene.home.HomeFragment
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationDetailFragment
import com.garteren.android.base.presentation.scene.inbox_notification.InboxNotificationFragment
import com.garteren.android.base.presentation.scene.profile.ProfileFragment
import com.garteren.android.base.presentation.scene.profile.blueCard.AddBlueCardFragment
import com.garteren.android.car_rental.presentation.scene.booking_inform.BookingInformFragment
import com.garteren.android.car_rental.presentation.scene.carList.CarListFragment
import com.garteren.android.car_rental.presentation.scene.details.CarDetailsFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.requestTaxInvoice.RequestTaxInvoiceFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.priroTec.PriroTecFragment
import com.garteren.android.payment.presentation.scene.transactionDetails.taxInvoiceDetails.TaxInvoiceDetailsFragment
import com.garteren.android.subscription.presentation.scene.main.SubscriptionFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.ActivePackageDetailFragment
import com.garteren.android.subscription.presentation.scene.packageDetail.PackageDetailFragment
import com.garteren.android.subscription.presentation.scene.smiley.SmileyRegisterFragment
import com.pttplc.EVme.R

/**
 * screenType should be one of the companion codes and fragment an instance of the class its branch
 * casts to; both are fixed at construction, so one listener serves one screen.
 */
class ScrollChangeListener(private val screenType: Int, private val fragment: BaseFragment) :
    NestedScrollView.OnScrollChangeListener {
    /** The (fragment, screenType) order most callers use. */
    constructor(fragment: BaseFragment, screenType: Int) : this(screenType, fragment)

    /**
     * Runs on every scroll change, so each branch reapplies its styling on every event, not only
     * when crossing the top; scrollX and the old offsets are never read.
     */
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        // Each branch opens with a bare cast that smart-casts fragment for the rest of the branch;
        // a mismatched fragment throws ClassCastException before any styling happens.
        when (screenType) {
            HOME -> {
                fragment as HomeFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // Scrolled past the top: grey toolbar, grey status bar, visible shadow. Alpha here
                // is the toolbar view's own, so it also fades the toolbar's children, unlike later
                // branches that pass 0.9 to setBackgroundWithAlpha.
                if (scrollY > 0) {
                    fragment.binding.homeToolbar.run {
                        this.toolbar.run {
                            setBackgroundColor(ContextCompat.getColor(this.context, R.color.magnetic_grey_800))
                            alpha = 0.9f
                        }
                        fragment.setStatusBarColor(R.color.magnetic_grey_800)
                        toolbarShadow.visibility = View.VISIBLE
                    }
                } else {
                    fragment.binding.homeToolbar.run {
                        this.toolbar.run {
                            setBackgroundColor(Color.TRANSPARENT)
                            alpha = 1f
                        }
                        fragment.setStatusBarColor(android.R.color.transparent)
                        toolbarShadow.visibility = View.GONE
                    }
                }
            }
            INBOX_DETAILS_NOTIFICATION -> {
                fragment as InboxNotificationDetailFragment
                // Scrolled: white toolbar at 0.9 alpha and white status bar; at the top both go
                // transparent, with setStatusBarColor getting true as a second argument.
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            INBOX_NOTIFICATION -> {
                fragment as InboxNotificationFragment
                // Paging needs the view model to allow older notifications and no load in
                // progress; state!! throws if the fragment's state is null when a scroll event
                // arrives.
                if (fragment.viewModel.canLoadOlderNotifications){
                    // The bottom test is exact equality: content 2400 px tall in a 1600 px
                    // viewport triggers only at scrollY 800, the largest offset reachable.
                    if (fragment.state!!.isLoadingMoreItems.not() && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                        // The last listed notification's epochTime goes to loadInboxNotifications;
                        // an empty list gives null and no request is made.
                        fragment.viewModel.notifications.lastOrNull()?.let{
                            fragment.viewModel.loadInboxNotifications(it.epochTime)
                        }
                    }
                }

                // Toolbar styling runs after the paging check on every event, whether or not a
                // load was started.
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
                // At any scroll position this clears visibleDeleteButtonNotificationId and
                // redraws, so no notification keeps that id across a scroll.
                fragment.state!!.visibleDeleteButtonNotificationId = null
                fragment.refreshUi()
            }
            PROFILE -> {
                fragment as ProfileFragment
                // Same white-or-transparent toggle as the inbox detail branch, without paging or
                // extra state.
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            ADD_BLUE_CARD -> {
                // Identical to the PROFILE branch apart from the fragment type the cast requires.
                fragment as AddBlueCardFragment
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            CARRENTAL_INFORMATION -> {
                fragment as BookingInformFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // Unlike PROFILE, the top path clears shouldChangeStatusBarTintToDark and calls
                // setStatusBarColor without a second argument; nothing here sets the flag back
                // when scrolling down again.
                if (scrollY > 0) {
                    fragment.mBinding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.mBinding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent)
                }
            }
            CARRENTAL_CARLIST -> {
                fragment as CarListFragment
                // Check if button in toolbar should display
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // Load more when scrolled to the bottom
                if (!fragment.isLoading && scrollY == v.getChildAt(0).measuredHeight - v.measuredHeight) {
                    // isLoading is raised before loadMore so later events at the bottom edge skip
                    // the call; this listener never clears it, so another page loads only once the
                    // fragment resets it.
                    fragment.isLoading = true
                    fragment.loadMore()
                }
                // Styling follows the paging check, so it still applies on the event that starts a
                // load.
                if (scrollY > 0) {
                    fragment.binding.run {
                        toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                        fragment.setStatusBarColor(R.color.white)
                    }
                } else {
                    fragment.binding.run {
                        toolbar.setBackgroundTransparent()
                        fragment.setStatusBarColor(android.R.color.transparent, true)
                    }
                }
                fragment.binding.run {
                    // getLocalVisibleRect reuses scrollBounds as an out-parameter and returns true
                    // while any part of imgFilter is on screen; the toolbar copy shows only after
                    // imgFilter scrolls fully out, and each event leaves exactly one of the two
                    // visible.
                    if (imgFilter.getLocalVisibleRect(scrollBounds)) {
                        imgFilterToolbar.visibility = View.GONE
                        imgFilter.visibility = View.VISIBLE
                    } else {
                        imgFilter.visibility = View.GONE
                        imgFilterToolbar.visibility = View.VISIBLE
                    }
                }
            }
            CARRENTAL_CARDETAIL -> {
                fragment as CarDetailsFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // The toolbar look is left to setBackgroundToolbar, which gets true only at the
                // top, the inverse of scrollY > 0.
                if (scrollY > 0) {
                    fragment.setBackgroundToolbar(false)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.setBackgroundToolbar(true)
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            PAYMENT_DETAIL -> {
                fragment as RequestTaxInvoiceFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // Codes 8 to 13 share this pattern: white 0.9-alpha toolbar when scrolled; at the
                // top a transparent toolbar, shouldChangeStatusBarTintToDark cleared, then
                // setStatusBarColor with true.
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            PAYMENT_DETAIL_REVIEW -> {
                fragment as PriroTecFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            PAYMENT_DETAIL_INVOICE -> {
                fragment as TaxInvoiceDetailsFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            TRANSACTION_DETAILS_REQUEST_TAX_INVOICE -> {
                // Written fully qualified because the imported transactionDetails
                // RequestTaxInvoiceFragment has the same simple name; codes 12 and 13 do the same
                // for their V2 classes.
                fragment as com.garteren.android.payment.presentation.scene.transactionDetailsV2.requestTaxInvoice.RequestTaxInvoiceFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            TRANSACTION_DETAILS_REVIEW_TAX_INVOICE -> {
                fragment as com.garteren.android.payment.presentation.scene.transactionDetailsV2.priroTec.PriroTecFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            TRANSACTION_DETAILS_TAX_INVOICE_DETAILS -> {
                fragment as com.garteren.android.payment.presentation.scene.transactionDetailsV2.taxInvoiceDetails.TaxInvoiceDetailsFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent, true)
                }
            }
            SUBSCRIPTION -> {
                fragment as SubscriptionFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)

                fragment.binding.run {
                    // Scrolled: white 0.9-alpha toolbar, white status bar, grey title and back
                    // button, and the ic_history icon.
                    if (scrollY > 0) {
                        subscriptionToolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                        fragment.setStatusBarColor(R.color.white)
                        subscriptionToolbar.setTitleTextColor(R.color.magnetic_grey_800)
                        subscriptionToolbar.setBackButtonColor(R.color.magnetic_grey_800)
                        historyButton.setImageResource(R.drawable.ic_history)
                    } else {
                        subscriptionToolbar.setBackgroundTransparent()
                        fragment.shouldChangeStatusBarTintToDark = false
                        fragment.setStatusBarColor(android.R.color.transparent)
                        // At the top the icon, title and back button go white only when
                        // useWhiteIcon is true and the user is logged in; otherwise takeIf yields
                        // null and the elvis picks ic_history or grey. E.g. useWhiteIcon true but
                        // logged out gives ic_history and grey text.
                        historyButton.setImageResource(
                            fragment
                                .takeIf { it.useWhiteIcon && it.identityUtil.isLoginUser() }?.run { R.drawable.ic_history_white }
                                ?: R.drawable.ic_history,
                        )
                        // The condition is rebuilt for each of the three calls, so isLoginUser
                        // runs three times per top-of-scroll event.
                        subscriptionToolbar.setTitleTextColor(
                            fragment
                                .takeIf { it.useWhiteIcon && it.identityUtil.isLoginUser() }?.run { R.color.white }
                                ?: R.color.magnetic_grey_800,
                        )
                        subscriptionToolbar.setBackButtonColor(
                            fragment
                                .takeIf { it.useWhiteIcon && it.identityUtil.isLoginUser() }?.run { R.color.white }
                                ?: R.color.magnetic_grey_800,
                        )
                    }
                }
            }
            SUBSCRIPTION_PACKAGE_DETAIL -> {
                fragment as ActivePackageDetailFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                // Codes 15, 16 and the else branch match code 5 at the top: flag cleared,
                // setStatusBarColor without a second argument.
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent)
                }
            }
            SUBSCRIPTION_ALL_PACKAGE_DETAIL -> {
                fragment as PackageDetailFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent)
                }
            }
            // SUBSCRIPTION_FORM
            else -> {
                // else takes SUBSCRIPTION_FORM, which has no case of its own, and any other
                // unlisted code, so with such a code the fragment must be a SmileyRegisterFragment
                // or the cast throws.
                fragment as SmileyRegisterFragment
                val scrollBounds = Rect()
                v.getHitRect(scrollBounds)
                if (scrollY > 0) {
                    fragment.binding.toolbar.setBackgroundWithAlpha(Color.WHITE, 0.9f)
                    fragment.setStatusBarColor(R.color.white)
                } else {
                    fragment.binding.toolbar.setBackgroundTransparent()
                    fragment.shouldChangeStatusBarTintToDark = false
                    fragment.setStatusBarColor(android.R.color.transparent)
                }
            }
        }
    }

    /**
     * Codes 0 to 17 for screenType; each except the last picks its own when branch.
     */
    companion object {
        const val HOME = 0
        const val INBOX_DETAILS_NOTIFICATION = 1
        const val INBOX_NOTIFICATION = 2
        const val PROFILE = 3
        const val ADD_BLUE_CARD = 4
        const val CARRENTAL_INFORMATION = 5
        const val CARRENTAL_CARLIST = 6
        const val CARRENTAL_CARDETAIL = 7
        const val PAYMENT_DETAIL = 8
        const val PAYMENT_DETAIL_REVIEW = 9
        const val PAYMENT_DETAIL_INVOICE = 10
        const val TRANSACTION_DETAILS_REQUEST_TAX_INVOICE = 11
        const val TRANSACTION_DETAILS_REVIEW_TAX_INVOICE = 12
        const val TRANSACTION_DETAILS_TAX_INVOICE_DETAILS = 13
        const val SUBSCRIPTION = 14
        const val SUBSCRIPTION_PACKAGE_DETAIL = 15
        const val SUBSCRIPTION_ALL_PACKAGE_DETAIL = 16
        /**
         * Not named in any case; a SmileyRegisterFragment listener built with this code reaches
         * the else branch.
         */
        const val SUBSCRIPTION_FORM = 17
    }
}
