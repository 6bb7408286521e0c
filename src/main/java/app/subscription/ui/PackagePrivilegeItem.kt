/*
 * Binds one package privilege into a coupon row whose look depends on two flags the caller sets:
 * isSubscribed chooses between a quota view and a plain view, and the privilege type then picks
 * the badge backgrounds and which panels show. packagePrivilege and receiveTrigger are lateinit
 * and must be assigned before bind. Taps on the card hand the privilege to receiveTrigger.
 */
package app.subscription.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import app.binding.PrivilegeCouponBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.subscription.common.PrivilegeCode
import com.garteren.android.subscription.common.enum_.SmileyStatus
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxbinding4.view.clicks
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxrelay3.Relay
import androidx.core.content.ContextCompat

abstract class PackagePrivilegeItem : BindableItem<PrivilegeCouponBinding>() {
    var index: Int = 0
    lateinit var packagePrivilege: PackagePrivilege
    lateinit var receiveTrigger: Relay<PackagePrivilege>
    /**
     * Selects the branch in bind: true shows quotaStatus and, for coupons, the usage progress bar.
     */
    open var isSubscribed: Boolean = false
    val endOn: String = ""
    var title: String = ""
    var badge: String? = ""
    var quotaStatus: String = ""
    /**
     * Only read when isSubscribed is false, where it gives coupon privileges the 24-hours badge
     * style.
     */
    open var isAddonPackagePrivilege: Boolean = false

    override fun bind(binding: PrivilegeCouponBinding, context: Context) {
        with(binding) {
            Glide.with(context)
                .load(packagePrivilege.banner)
                .placeholder(R.drawable.package_linkbanner_placeholder)
                .error(R.drawable.package_linkbanner_placeholder)
                .into(couponLogo)

            endOnText.text = endOn
            couponName.text = title
            // The text colour is set to grey on every bind, so only the SMILEY REJECT branch turns
            // it white.
            couponStatus.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey))
            couponStatus.text = badge
            // A null or empty badge hides the status chip, even though its background may still be
            // set below.
            if (!badge.isNullOrEmpty()) {
                couponStatus.visibility = View.VISIBLE
            } else {
                couponStatus.visibility = View.GONE
            }

            if (isSubscribed) {
                quotaStatusText.visibility = View.VISIBLE
                quotaStatusText.text = quotaStatus

                when (packagePrivilege.type) {
                    PrivilegeCode.COUPON.type -> {
                        // A coupon counts as used up only when at least one use exists and uses
                        // equal the quota; with quota 0 and used 0 this is false.
                        val pass = packagePrivilege.used > 0 && packagePrivilege.used == packagePrivilege.quota
                        if (pass) {
                            couponStatus.background = ContextCompat.getDrawable(context, R.drawable.badge_used)
                            quotaProgressBar.progressTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.magnetic_grey_400)
                            )
                            quotaProgressBar.progress = 100
                        } else {
                            couponStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_24_hours)
                            quotaProgressBar.progressTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.yellow_alert)
                            )
                            quotaProgressBar.progressBackgroundTintList = ColorStateList.valueOf(
                                ContextCompat.getColor(context, R.color.magnetic_grey_200)
                            )
                            // The fill is the used share of max: used 3, quota 10 and max 100 give
                            // 30; quota 0 gives NaN, which toInt turns into 0; used above quota
                            // gives a value that ProgressBar clamps to max.
                            quotaProgressBar.progress = (packagePrivilege.used.toFloat() / packagePrivilege.quota * quotaProgressBar.max).toInt()
                        }
                        quotaLayout.visibility = View.VISIBLE
                        quotaStatusText.visibility = View.VISIBLE
                        endOnPanel.visibility = View.VISIBLE
                        // Moves the end-date panel's top edge to just below the progress bar.
                        endOnPanel.top = quotaProgressBar.bottom
                    }

                    PrivilegeCode.BENEFIT.type -> {
                        // Only SMILEY benefits get a status colour; every benefit hides the quota
                        // and end-date views.
                        if (packagePrivilege.subType == "SMILEY") {
                            // A status that matches none of the three cases leaves the background
                            // drawable as it was.
                            when (packagePrivilege.status) {
                                SmileyStatus.PENDING.status -> {
                                    couponStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_pending)
                                }

                                SmileyStatus.REJECT.status -> {
                                    couponStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_reject)
                                    couponStatus.setTextColor(ContextCompat.getColor(context, R.color.white))
                                }

                                SmileyStatus.APPROVE.status -> {
                                    couponStatus.background = ContextCompat.getDrawable(context, R.drawable.shape_24_hours)
                                    couponStatus.setTextColor(ContextCompat.getColor(context, R.color.magnetic_grey))
                                }
                            }
                        }
                        quotaLayout.visibility = View.GONE
                        quotaStatusText.visibility = View.GONE
                        endOnPanel.visibility = View.GONE
                        endOnPanel.top = titlePanel.bottom
                    }

                    else -> {
                        // Other privilege types keep quotaStatusText visible and leave the
                        // visibility of quotaLayout and endOnPanel untouched; only the panel's top
                        // edge is moved.
                        endOnPanel.top = titlePanel.bottom
                    }
                }
            } else { // เคส coupon สำหรับ add-on package
                // Uses the badge view's own context; the result is the same drawable and colour
                // that the subscribed APPROVE case applies.
                if (packagePrivilege.type == PrivilegeCode.COUPON.type && isAddonPackagePrivilege) {
                    couponStatus.background = ContextCompat.getDrawable(couponStatus.context, R.drawable.shape_24_hours)
                    couponStatus.setTextColor(ContextCompat.getColor(couponStatus.context, R.color.magnetic_grey))
                }
                // Unsubscribed rows never show quota details, but the visibility of endOnPanel is
                // not changed here.
                quotaLayout.visibility = View.GONE
                quotaStatusText.visibility = View.GONE
                endOnPanel.top = titlePanel.bottom
            }

            // Each bind makes a new click subscription, and every tap emits the current
            // packagePrivilege.
            rootCard.clicks().map { packagePrivilege }.subscribeBy(onError = Timber::e, onNext = receiveTrigger::accept)
        }
    }
}
