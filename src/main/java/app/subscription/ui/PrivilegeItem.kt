/*
 * Binds one privilege card. It loads the privilege banner with Glide and shows a placeholder image
 * while loading or on error. It then fills the text views and sets the badge and register panels
 * from isSubscribed and the privilege's subType and status. A tap on the whole card and a tap on
 * the register button both push the same packagePrivilege into receiveTrigger, so one consumer
 * handles either tap.
 */
package app.subscription.ui

import android.content.Context
import android.view.View
import app.binding.ClubPackageDetailBinding
import app.ui.adapter.BindableItem
import com.bumptech.glide.Glide
import com.garteren.android.subscription.common.PrivilegeSubTypeCode
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.pttplc.EVme.R
import timber.log.Timber
import com.jakewharton.rxrelay3.Relay
import io.reactivex.rxjava3.kotlin.subscribeBy
import com.jakewharton.rxbinding4.view.clicks

abstract class PrivilegeItem : BindableItem<ClubPackageDetailBinding>() {
    var index = 0
    var title: String = ""
    var registerButtonTitle: String = ""
    var infoContent: String = ""
    open var isSubscribed = false

    /**
     * Both lateinit fields must be assigned before bind is called; reading either one unassigned
     * throws.
     */
    lateinit var packagePrivilege: PackagePrivilege
    lateinit var receiveTrigger: Relay<PackagePrivilege>

    override fun bind(viewBinding: ClubPackageDetailBinding, context: Context) {
        Glide.with(context).load(packagePrivilege.banner)
            .placeholder(R.drawable.package_linkbanner_placeholder)
            .error(R.drawable.package_linkbanner_placeholder).into(viewBinding.benefitLogo)
        viewBinding.benefitName.text = title
        viewBinding.registerButton.text = registerButtonTitle
        viewBinding.infoButton.text = infoContent

        // The badge panel is hidden for a subscribed smiley privilege and shown otherwise.
        if (isSubscribed && PrivilegeSubTypeCode.SMILEY.type == packagePrivilege.subType) {
            viewBinding.badgePanel.visibility = View.GONE
        } else {
            viewBinding.badgePanel.visibility = View.VISIBLE
        }
        viewBinding.registerLayout.visibility =
            if (packagePrivilege.status == null) View.VISIBLE else View.GONE //未領取才顯示領取按鈕

        // onError only logs through Timber, so a failing click stream never reaches the relay.
        viewBinding.card.clicks().map { packagePrivilege }
            .subscribeBy(onError = Timber::e, onNext = receiveTrigger::accept)

        viewBinding.registerButton.clicks().map { packagePrivilege }
            .subscribeBy(onError = Timber::e, onNext = receiveTrigger::accept)
    }
}
