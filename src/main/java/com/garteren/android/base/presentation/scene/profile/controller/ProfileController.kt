/*
 * Turns a ProfileState into Epoxy rows for the profile screen. When blue card is enabled, a single
 * blue card row comes first, followed by one row for each visible profile item. The blue card row
 * is one of four variants: loading, load error, registered, or error. Models do not handle taps
 * themselves; they receive the controller's relays, and the screen subscribes to those relays for
 * item clicks, add-card taps and remove-card taps. The relays are created lazily once per
 * controller, so subscriptions survive every rebuild.
 */
package com.garteren.android.base.presentation.scene.profile.controller

import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.common.model.ProfileLabel
import com.garteren.android.base.data.model.LoyaltyProgramStatus
import com.garteren.android.base.presentation.scene.profile.model.ProfileState
import com.jakewharton.rxrelay3.PublishRelay
import app.bluecard2.EmptyBlueCardModel
import app.bluecard2.ErrorBlueCardModel
import app.bluecard2.LoadingBlueCardModel
import app.bluecard2.ProfileItemModel
import app.bluecard2.RegisteredBlueCardModel

class ProfileController : TypedEpoxyController<ProfileState>() {
    val onClickProfileItem: PublishRelay<ProfileLabel> by lazy { PublishRelay.create() }
    val onClickAddBlueCardRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }
    val onRemoveBlueCardRelay: PublishRelay<Unit> by lazy { PublishRelay.create() }

    /**
     * The checks run in order, so loading wins over the error flag and both win over card data.
     * For example, with isBlueCardLoading and isLoadingBlueCardError both true, only the loading
     * row is built.
     */
    private fun handleDisplayBlueCard(data: ProfileState) {
        when {
            data.isBlueCardLoading -> {
                LoadingBlueCardModel().apply {
                    id("LOADING_BLUE_CARD")
                    labelText(data.textBlueCard)
                    addTo(this@ProfileController)
                }
            }
            data.isLoadingBlueCardError -> {
                ErrorBlueCardModel().apply {
                    id("ERROR_BLUE_CARD")
                    labelText(data.textBlueCard)
                    warningText(data.textLoadingBlueCardError)
                    // True marks a failed load, while the status branch below passes false for a
                    // card that loaded but cannot be shown.
                    loadingError(true)
                    onRemoveBlueCardRelay(this@ProfileController.onRemoveBlueCardRelay)
                    addTo(this@ProfileController)
                }
            }
            else -> {
                val blueCard = data.blueCard
                if (blueCard != null) {
                    // Only ACTIVE shows points and card number; every other status falls through
                    // to the error row.
                    when (blueCard.status) {
                        LoyaltyProgramStatus.ACTIVE -> {
                            RegisteredBlueCardModel().apply {
                                id("REGISTERED_BLUE_CARD")
                                labelText(data.textBlueCard)
                                blueCardPointLabel(data.textPoints)
                                blueCardPointValue(blueCard.detail.balancePoint)
                                blueCardNumberLabel(data.textCardNumber)
                                blueCardNumberValue(blueCard.detail.referenceNo)
                                onRemoveBlueCardRelay(this@ProfileController.onRemoveBlueCardRelay)
                                addTo(this@ProfileController)
                            }
                        }
                        else -> {
                            ErrorBlueCardModel().apply {
                                id("ERROR_BLUE_CARD")
                                labelText(data.textBlueCard)
                                warningText(data.textUnableToDisplayBlueCardReview)
                                loadingError(false)
                                onRemoveBlueCardRelay(this@ProfileController.onRemoveBlueCardRelay)
                                addTo(this@ProfileController)
                            }
                        }
                    }
                } else {
                    // With no card and no loading or error flag, the row offers adding a card
                    // through the add relay.
                    EmptyBlueCardModel().apply {
                        id("EMPTY_BLUE_CARD")
                        labelText(data.textBlueCard)
                        valueText(data.textAddBlueCard)
                        onClickAddBlueCardRelay(this@ProfileController.onClickAddBlueCardRelay)
                        addTo(this@ProfileController)
                    }
                }
            }
        }
    }

    /**
     * A null state builds no rows at all.
     */
    override fun buildModels(data: ProfileState?) {
        data?.let { profileState ->
            if (profileState.isBlueCardEnabled) {
                handleDisplayBlueCard(profileState)
            }

            profileState.profileItems
                .filter { it.isVisible }
                .forEachIndexed { index, profileItem ->
                    ProfileItemModel().apply {
                        // Ids come from the position among visible items, so hiding an earlier
                        // item changes the ids of later ones.
                        id("PROFILE_ITEM", "$index")
                        itemType(profileItem.itemType)
                        labelText(profileItem.label)
                        valueText(profileItem.value)
                        // The visible list is filtered again for each item, and the flag is true
                        // only for the last visible one. For example, with 5 items of which 3 are
                        // visible, only index 2 gets true.
                        lastIndex(index == profileState.profileItems.filter { it.isVisible }.size - 1)
                        onClickProfileItem(this@ProfileController.onClickProfileItem)
                        addTo(this@ProfileController)
                    }
                }
        }
    }
}
