/*
 * Builds the mini-app grid. It drops hidden items, sorts them by ascending priority, keeps at most
 * 12, and sizes every cell from the screen width given in the state. The language flag and both
 * sizes are computed once per build and shared by all items, and each item also gets the shared
 * navigation relay and its position.
 */
package com.garteren.android.base.presentation.scene.home.controller

import app.datetime.toPx
import app.home.cards.MiniAppItemModel
import com.jakewharton.rxrelay3.PublishRelay
import com.jakewharton.rxrelay3.Relay
import app.util4.UserPreferences
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.base.data.model.HomeMiniAppItem
import com.garteren.android.base.presentation.scene.home.model.HomePageMiniAppState
import kotlin.math.roundToInt

class HomePageMiniAppEpoxyController(
    private val identityUtil: UserPreferences
) : TypedEpoxyController<HomePageMiniAppState>() {
    val clickNavigateMiniApp: Relay<Pair<HomeMiniAppItem, Int>> by lazy { PublishRelay.create<Pair<HomeMiniAppItem, Int>>() }
    val clickForceLogin: Relay<Unit> by lazy { PublishRelay.create<Unit>() }

    override fun buildModels(data: HomePageMiniAppState?) {
        if (data == null) return

        // Sorting happens before take(12), so the twelve lowest priority values are kept.
        // sortedWith is stable, so items with equal priority keep their input order.
        data.miniApps.filter { item ->
            !item.isHidden
        }.sortedWith(PriorityComparator()).take(12).let { miniApps ->
            val isEnglishLanguage = identityUtil.isEngLanguage
            // The 48dp is subtracted from the width before dividing into four columns. For
            // example, 360dp gives (360 - 48) / 4 = 78, which is below the cap, so the item width
            // is 78. 411dp gives 90.75, which is capped to 80.
            val availableSpacePerItem = (data.screenWidthDp - 48.0) / 4.0
            // Item width never exceeds 80dp
            val itemWidth = availableSpacePerItem.takeIf { it < 80.0 } ?: 80.0

            miniApps.mapIndexed { index, item ->
                MiniAppItemModel()
                    .idFromSequences("MINI_APP", index.toString())
                    .miniAppData(item)
                    .isEnglishLanguage(isEnglishLanguage)
                    .clickNavigateMiniApp(clickNavigateMiniApp)
                    .availableSpacePerItemPx(toPx(availableSpacePerItem.roundToInt()))
                    .itemWidthPx(toPx(itemWidth))
                    .itemIndex(index)
                    .also(::add)
            }
        }
    }

    /**
     * compareValues orders mini apps by ascending priority.
     */
    class PriorityComparator : Comparator<HomeMiniAppItem> {
        override fun compare(o1: HomeMiniAppItem, o2: HomeMiniAppItem): Int {
            return compareValues(o1.priority, o2.priority)
        }
    }
}
