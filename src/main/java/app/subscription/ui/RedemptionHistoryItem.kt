/*
 * Binds one redemption history row. It loads the privilege banner into the logo image, using the
 * same placeholder while loading and on error, and copies the title, badge and expiry strings into
 * text views. Taps on the banner card emit the response's privilege through receiveTrigger. Both
 * lateinit fields must be assigned before bind runs.
 */
package app.subscription.ui

import android.content.Context
import app.binding.CouponHistoryItemBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class RedemptionHistoryItem : BindableItem<CouponHistoryItemBinding>() {
    lateinit var redemptionHistoryResponse: RedemptionHistoryResponse
    lateinit var receiveTrigger: Relay<PackagePrivilege>
    var title: String = ""
    var badgeTitle: String = ""
    val index: Int
        get() = 0
    var expireDate: String = ""

    override fun bind(viewBinding: CouponHistoryItemBinding, context: Context) {
        val privilege = redemptionHistoryResponse.privilege
        Glide.with(context)
            .load(privilege.banner)
            .placeholder(R.drawable.package_linkbanner_placeholder)
            .error(R.drawable.package_linkbanner_placeholder)
            .into(viewBinding.logoImage)

        viewBinding.nameText.text = title
        viewBinding.statusText.text = badgeTitle
        // The expiry string is shown in the view named for the created date.
        viewBinding.createdDateText.text = expireDate

        // The map lambda reads redemptionHistoryResponse at tap time, so it emits whatever
        // response is assigned at that moment.
        viewBinding.cardBanner.clicks()
            .map { redemptionHistoryResponse.privilege }
            .subscribeBy(onError = Timber::e, onNext = receiveTrigger::accept)
    }

}
