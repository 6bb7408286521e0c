/*
 * Builds the Epoxy rows for a list of package privileges, one row per item, as either a smiley
 * registration row or a general privilege row. The host must assign lsViewModel and identityUtil
 * before any build, because buildModels reads both on every pass. The subscription and add-on
 * flags change which row is chosen and what text it shows. Text comes from the localized view
 * model's current values, with {used} and {quota} placeholders filled in per item. Taps from every
 * row are pushed into the one clickPrivilege relay.
 */
package com.garteren.android.subscription.presentation.scene.privilegeDetail.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.common.PrivilegeCode
import com.garteren.android.subscription.common.PrivilegeSubTypeCode
import com.garteren.android.subscription.common.enum_.SmileyStatus
import com.garteren.android.subscription.data.model.PackagePrivilege
import app.util4.UserPreferences
import app.subscription.ui.PrivilegeModel
import app.subscription.ui.SmileyPrivilegeModel
import com.jakewharton.rxrelay3.PublishRelay

class PrivilegeEpoxyController : TypedEpoxyController<List<PackagePrivilege>>() {
    lateinit var lsViewModel: LocalizedStringViewModel
    lateinit var identityUtil: UserPreferences
    var isSubscribedUser: Boolean = false
    var isAddonPackage: Boolean = false

    /**
     * One relay is shared by all rows, and lazy makes sure every build and every subscriber gets
     * the same instance. As a PublishRelay, it only delivers clicks that happen after a subscriber
     * attaches.
     */
    val clickPrivilege by lazy { PublishRelay.create<PackagePrivilege>() }

    /**
     * A smiley row is used only while the user is subscribed and the item has no status yet. Once
     * a status such as pending is set, the item drops to the general row, where
     * setupSmileyErrorStatus turns that status into a badge.
     */
    private fun checkIsSmileyPrivilege(item: PackagePrivilege): Boolean {
        val isBenefitPrivilege = (item.type == PrivilegeCode.BENEFIT.type)
                && (item.subType == PrivilegeSubTypeCode.SMILEY.type)
                && isSubscribedUser
                && item.status == null

        return isBenefitPrivilege
    }

    private fun setCouponTypeBadges(item: PackagePrivilege): String? {
        val subscriptionStatusActive =
            lsViewModel.textMySubscriptionSubscriptionStatusActive.value.toString()

        return if (isSubscribedUser) {
            // Requiring used > 0 keeps a zero quota from showing as used. For example, 3 of 3
            // shows the used text, 2 of 3 shows active, and 0 of 0 shows active.
            if (item.used > 0 && item.used == item.quota) {
                lsViewModel.textMySubscriptionDetailUsed.value.toString()
            } else {
                subscriptionStatusActive
            }
        } else {
            // Non-subscribers see how many coupons they would get, so a quota of 5 turns {quota}
            // into "5".
            lsViewModel.textMySubscriptionDetailCouponQuota
                .value.toString()
                .replace("{quota}", item.quota.toString())
        }
    }

    private fun setupSmileyErrorStatus(item: PackagePrivilege): String? {
        val subscriptionStatusActive =
            lsViewModel.textMySubscriptionSubscriptionStatusActive.value.toString()

        val subscriptionStatusPending =
            lsViewModel.textMySubscriptionSubscriptionStatusPending.value.toString()

        val subscriptionStatusReject =
            lsViewModel.textMySubscriptionSubscriptionStatusReject.value.toString()

        val monthsText =
            lsViewModel.textMySubscriptionMonths.value.toString()

        val monthText =
            lsViewModel.textMySubscriptionMonth.value.toString()

        // A null subType skips this block and ends at the final return null.
        item.subType?.let {
            if (it == PrivilegeSubTypeCode.SMILEY.type && item.period != null) {
                // Smiley privilege with a period: the badge depends on the status

                return when (item.status) {
                    SmileyStatus.APPROVE.status -> {
                        subscriptionStatusActive
                    }
                    SmileyStatus.PENDING.status -> {
                        subscriptionStatusPending
                    }
                    SmileyStatus.REJECT.status -> {
                        subscriptionStatusReject
                    }
                    else -> {
                        "${item.period} ${if ((item.period ?: 0) > 1) monthsText else monthText}"
                    }
                }
            } else {
                return null
            }
        }

        return null
    }

    fun setLocalizedViewModel(viewModel: LocalizedStringViewModel) {
        this.lsViewModel = viewModel
    }

    fun setIsAddonPackage(isAddon: Boolean) {
        isAddonPackage = isAddon
    }

    fun setIsSubscribedUser(subscribed: Boolean) {
        isSubscribedUser = subscribed
    }

    override fun buildModels(data: List<PackagePrivilege>) {
        // The language is read once per build, so every row in the pass uses the same choice.
        val engLanguage = identityUtil.isEngLanguage

        val quotaStatusUsed =
            lsViewModel.textMySubscriptionDetailCouponUsed.value.toString()

        val registerButtonTitle =
            lsViewModel.textMySubscriptionDetailSmileyRegisterButtonTitle.value.toString()

        val infoContent =
            lsViewModel.textMySubscriptionPrivilegeDetailSmileyInfoContent.value.toString()

        data.forEachIndexed { index, item ->
            if (checkIsSmileyPrivilege(item)) {
                add(SmileyPrivilegeModel().apply {
                    // The id depends only on the list position, so both row types share the prefix
                    // and each index yields exactly one id per build.
                    id("PACKAGE_PRIVILEGE_ITEM", index.toString())
                    index(index)

                    var title: String? = null

                    // The English name is used only in English and only when present; otherwise
                    // the Thai name is used.
                    if (engLanguage) {
                        title = item.nameEn
                    }
                    if (title == null) {
                        title = item.nameTh
                    }

                    title(title)

                    registerButtonTitle(registerButtonTitle)

                    infoContent(infoContent)

                    packagePrivilege(item)

                    receiveTrigger(clickPrivilege)

                    isSubscribed(isSubscribedUser)
                })
            } else {
                add(PrivilegeModel().apply {
                    id("PACKAGE_PRIVILEGE_ITEM", index.toString())
                    index(index)

                    var title: String? = null

                    if (engLanguage) {
                        title = item.nameEn
                    }
                    if (title == null) {
                        title = item.nameTh
                    }

                    title(title)

                    packagePrivilege(item)

                    receiveTrigger(clickPrivilege)

                    isSubscribed(isSubscribedUser)

                    isAddonPackagePrivilege(isAddonPackage)

                    // Only subscribers get a usage line, so 2 used of 5 fills in {used}=2 and
                    // {quota}=5.
                    if (isSubscribedUser) {
                        quotaStatus(
                            quotaStatusUsed
                                .replace("{used}", item.used.toString())
                                .replace("{quota}", item.quota.toString())
                        )
                    }

                    // Benefit items get a status or period badge and coupon items get a usage
                    // badge. Any other type never has badge called.
                    if (item.type == PrivilegeCode.BENEFIT.type) {
                        badge(setupSmileyErrorStatus(item))
                    } else if (item.type == PrivilegeCode.COUPON.type) {
                        badge(setCouponTypeBadges(item))
                    }
                })
            }
        }
    }
}
