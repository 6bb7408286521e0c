/*
 * Turns a list of package sections into Epoxy models: each section adds one header model, followed
 * by one menu model for each of its items. When the user's language setting is Thai, each title
 * and subtitle uses the Thai text and falls back to English if the Thai text is null; otherwise it
 * uses the English text. Every menu model receives the same relay, so events emitted by any item
 * reach subscribers of bindMenuItemRelay as string pairs.
 */
package com.garteren.android.rental.presentation.scene.galvaTra.controller

import app.util4.UserPreferences
import com.airbnb.epoxy.TypedEpoxyController
import io.reactivex.rxjava3.core.Observable
import rental.packages.PackageItem
import galvaTra.GalvaTraMenuItemEpoxyModel
import galvaTra.RentalSectionItemEpoxyModel
import com.jakewharton.rxrelay3.PublishRelay

class GalvaTraController(
    private val identityUtil: UserPreferences
) : TypedEpoxyController<List<PackageItem>>() {

    /**
     * Created on first access and then shared by every item model across rebuilds, so existing
     * subscribers keep receiving events after the data changes.
     */
    private val menuItemRelay by lazy { PublishRelay.create<Pair<String, String>>() }

    fun bindMenuItemRelay(): Observable<Pair<String, String>> {
        // hide() exposes the relay only as an Observable, so callers can subscribe but cannot push
        // values into it.
        return menuItemRelay.hide()
    }

    override fun buildModels(data: List<PackageItem>?) {
        // Null data adds no models at all, so the list shows nothing.
        if (data == null) return

        val thaiLanguage = identityUtil.isThaiLanguage

        // IDs are built from the section index, and item IDs also include the item index, e.g.
        // section 0 item 1 and section 1 item 0 get distinct sequences.
        data.forEachIndexed { positionSection, _data ->
            RentalSectionItemEpoxyModel()
                .setIdWithSequences("RENTAL_SECTION", "$positionSection")
                .title(
                    if (thaiLanguage)
                        _data.title.th ?: _data.title.en
                    else
                        _data.title.en
                )
                .subTitle(
                    if (thaiLanguage)
                        _data.subTitle.th ?: _data.subTitle.en
                    else
                        _data.subTitle.en
                )
                .also {
                    add(it)
                }

            // A section whose items are null still shows its header, with no menu rows beneath it.
            _data.items?.forEachIndexed { position, item ->
                GalvaTraMenuItemEpoxyModel()
                    .setIdWithSequences("PACKAGE_RENTAL_ITEM", "$positionSection", "$position")
                    .title(
                        if (thaiLanguage)
                            item.title.th ?: item.title.en
                        else
                            item.title.en
                    )
                    .subTitle(
                        if (thaiLanguage)
                            item.subTitle.th ?: item.subTitle.en
                        else
                            item.subTitle.en
                    )
                    .icon(item.iconUrl)
                    .background(item.backgroundUrl)
                    .menuType(item.type)
                    .url(item.url)
                    .menuItemRelay(menuItemRelay)
                    .also {
                        add(it)
                    }
            }
        }
    }
}
