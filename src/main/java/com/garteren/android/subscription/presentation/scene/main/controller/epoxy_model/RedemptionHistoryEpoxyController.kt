/*
 * Builds one Epoxy row per redemption history entry, giving each a localized privilege title, a
 * "used" badge, a formatted creation date and the shared click relay. Both identityUtil and
 * localizedStringViewModel (the latter via setLsViewModel) must be set before data is passed in,
 * since buildModels reads them first.
 */
package com.garteren.android.subscription.presentation.scene.main.controller.epoxy_model

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import com.garteren.android.subscription.data.model.PackagePrivilege
import com.garteren.android.subscription.data.model.RedemptionHistoryResponse
import app.datetime.DateUtils
import com.jakewharton.rxrelay3.PublishRelay
import app.subscription.ui.RedemptionHistoryModel
import app.util4.UserPreferences

/**
 * @class RedemptionHistoryEpoxyController
 * @description Epoxy controller to show list of redemption history
 */
class RedemptionHistoryEpoxyController : TypedEpoxyController<List<RedemptionHistoryResponse>>() {
    /**
     * Created once and handed to every row, so a single subscriber receives privilege clicks from
     * all rows.
     */
    val clickPrivilege: PublishRelay<PackagePrivilege> by lazy { PublishRelay.create<PackagePrivilege>() }
    lateinit var identityUtil: UserPreferences

    lateinit var localizedStringViewModel: LocalizedStringViewModel

    /**
     * @function setLsViewModel
     * sets lsViewModel into controller
     */
    fun setLsViewModel(viewModel: LocalizedStringViewModel) {
        localizedStringViewModel = viewModel
    }

    /**
     * @function buildModels
     * implement this to build model from RedemptionHistoryResponse
     */
    override fun buildModels(data: List<RedemptionHistoryResponse>?) {
        val isEng = identityUtil.isEngLanguage
        val currentLanguage = identityUtil.languageCode

        val ls = localizedStringViewModel
        val click = clickPrivilege

        // The template is read once per build, and each row replaces its "{date}" placeholder with
        // that entry's created date, formatted for the current language.
        val expireDate = ls.textMySubscriptionHistoryCreatedDate.value.toString()

        // A null list adds no rows; the mapIndexed result is ignored and serves only to add each
        // model.
        data?.mapIndexed { index, response ->
            RedemptionHistoryModel()
                .run {
                    // The id depends on list position, so the third entry is always keyed with "2"
                    // whatever its content.
                    id("REDEMPTION_HISTORY_ITEM", index.toString())
                    title(
                        (if (isEng) response.privilege.nameEn else null)
                            ?: response.privilege.nameTh
                    )
                    redemptionHistoryResponse(response)
                    badgeTitle(ls.textMySubscriptionDetailUsed.value)
                    receiveTrigger(click)
                    expireDate(
                        expireDate.replace(
                            "{date}",
                            DateUtils.displayDateWithTime(response.createdDate, currentLanguage)
                        )
                    )
                }
                .let { add(it) }
        }
    }
}
