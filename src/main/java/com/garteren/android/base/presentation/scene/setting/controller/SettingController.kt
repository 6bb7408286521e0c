/*
 * Turns a SettingState into the rows of a settings list as Epoxy models, picking rows by whether
 * UserPreferences reports a logged-in user when the list is built. Each row's text comes from
 * SettingState.getTranslation, called with the LocalizedStringViewModel and a string key. Tappable
 * rows get a SettingItem type and the controller's single onClickSettingItem relay. Header rows
 * get neither. Epoxy's TypedEpoxyController calls buildModels when setData is given new state, so
 * the rows are rebuilt only then.
 */
package com.garteren.android.base.presentation.scene.setting.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.SettingItem
import com.garteren.android.base.presentation.scene.setting.model.SettingState
import com.garteren.android.base.presentation.share.viewModel.LocalizedStringViewModel
import app.util4.UserPreferences
import setting.epoxy.SettingItemEpoxyModel
import setting.epoxy.SettingLabelModel
import com.jakewharton.rxrelay3.PublishRelay

/**
 * Login state is read through identityUtil on every build and is not cached. If a user logs in or
 * out, the rows change only on the next setData call.
 */
class SettingController(private val identityUtil: UserPreferences,
                        private val lsViewModel: LocalizedStringViewModel
) : TypedEpoxyController<SettingState>() {

    /**
     * Created lazily on first access and then reused, so one relay is shared by every row model
     * and every build. A PublishRelay sends only to current subscribers, keeps no past values, and
     * never completes or errors.
     */
    val onClickSettingItem: PublishRelay<SettingItem> by lazy { PublishRelay.create<SettingItem>() }

    /**
     * A logged-in user gets 13 models: notifications, three consent rows, a header, profile,
     * delete account, a header, privacy, terms, insurance, cancellation and rental. A guest gets
     * 5: notifications, terms, privacy, insurance and cancellation.
     */
    override fun buildModels(data: SettingState?) {
        // If data is null, no models are added and Epoxy shows an empty list. Inside apply, it
        // still means the SettingState, because apply binds the model as this. Inside also, it is
        // the new model, so add(it) adds the row itself.
        data?.let {
            SettingItemEpoxyModel()
                    .apply {
                        // Epoxy diffs rows by these ids, so they must be unique within one build.
                        // TERM_AND_CONDITIONS and PRIVACY_POLICY appear in both branches below,
                        // but only one branch runs per build.
                        id("NOTIFICATIONS")
                        labelText(it.getTranslation(lsViewModel, "SETTINGS__notification"))
                        settingType(SettingItem.NOTIFICATIONS)
                        // The this@SettingController label picks the controller's relay instead of
                        // the model's member with the same name.
                        onClickSettingItem(this@SettingController.onClickSettingItem)
                    }
                    .also { add(it) }

            // In this branch the consent rows come first, then two groups, each opened by a header
            // row.
            if (identityUtil.isLoginUser()) {
                SettingItemEpoxyModel()
                        .apply {
                            id("CONSENT_MARKETING")
                            labelText(it.getTranslation(lsViewModel, "PDPA__data_consent_marketing_nav_title"))
                            settingType(SettingItem.CONSENT_MARKETING)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("CONSENT_ANALYTICS")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__consent_for_analytics"))
                            settingType(SettingItem.CONSENT_ANALYTICS)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("CONSENT_FOR_ID_CARD")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__consent_for_id_card"))
                            settingType(SettingItem.CONSENT_FOR_ID_CARD)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                // Header rows get only an id and text, with no settingType and no relay, so they
                // do not emit to onClickSettingItem.
                SettingLabelModel()
                        .apply {
                            id("MY_ACCOUNT_LABEL")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__my_account_category"))
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("MY_PROFILE")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__my_profile"))
                            settingType(SettingItem.MY_PROFILE)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("DELETE_ACCOUNT")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__delete_account"))
                            settingType(SettingItem.DELETE_ACCOUNT)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingLabelModel()
                        .apply {
                            id("LEGAL_POLICIES_LABEL")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__policies_category"))
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("PRIVACY_POLICY")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__privacy_policy"))
                            settingType(SettingItem.PRIVACY_POLICY)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("TERM_AND_CONDITIONS")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__term_and_conditions"))
                            settingType(SettingItem.TERM_AND_CONDITIONS)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }
            } else {
                SettingItemEpoxyModel()
                        .apply {
                            id("TERM_AND_CONDITIONS")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__term_and_conditions"))
                            settingType(SettingItem.TERM_AND_CONDITIONS)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

                SettingItemEpoxyModel()
                        .apply {
                            id("PRIVACY_POLICY")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__privacy_policy"))
                            settingType(SettingItem.PRIVACY_POLICY)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }
            }
            // Insurance and cancellation rows are added after either branch, so every user sees
            // them.
            SettingItemEpoxyModel()
                    .apply {
                        id("INSURANCE_POLICY")
                        labelText(it.getTranslation(lsViewModel, "SETTINGS__insurance_policy"))
                        settingType(SettingItem.INSURANCE_POLICY)
                        onClickSettingItem(this@SettingController.onClickSettingItem)
                    }
                    .also { add(it) }

            SettingItemEpoxyModel()
                    .apply {
                        id("CANCELLATION_POLICY")
                        labelText(it.getTranslation(lsViewModel, "SETTINGS__cancellation_policy"))
                        settingType(SettingItem.CANCELLATION_POLICY)
                        onClickSettingItem(this@SettingController.onClickSettingItem)
                    }
                    .also { add(it) }

            // Login state is checked a second time, so rental policy ends up as the last row and
            // only logged-in users see it. If login state changed between the two calls, the list
            // could mix rows from both branches.
            if (identityUtil.isLoginUser()) { // NOT FOR GUEST
                SettingItemEpoxyModel()
                        .apply {
                            id("RENTAL_POLICY")
                            labelText(it.getTranslation(lsViewModel, "SETTINGS__rental_policy"))
                            settingType(SettingItem.RENTAL_POLICY)
                            onClickSettingItem(this@SettingController.onClickSettingItem)
                        }
                        .also { add(it) }

            }
        }
    }
}
