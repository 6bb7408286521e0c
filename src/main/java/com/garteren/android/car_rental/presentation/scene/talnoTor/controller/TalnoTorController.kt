/*
 * Builds an Epoxy list from a TalnoTorState, which here is a single header row. Taps on the
 * header's view-more control go to a relay that callers observe through bindViewMoreRelay.
 */
package com.garteren.android.car_rental.presentation.scene.talnoTor.controller

import android.content.Context
import app.ui.item.HeaderModel
import com.airbnb.epoxy.TypedEpoxyController
import com.garteren.android.car_rental.presentation.scene.talnoTor.model.TalnoTorState
import io.reactivex.rxjava3.core.Observable
import com.jakewharton.rxrelay3.PublishRelay

class TalnoTorController(context: Context) : TypedEpoxyController<TalnoTorState>(){

    private val viewMoreRelay: PublishRelay<Boolean> by lazy {
        PublishRelay.create<Boolean>()
    }

    /**
     * hide() exposes the relay as a plain Observable, so subscribers cannot push values into it.
     */
    fun bindViewMoreRelay(): Observable<Boolean> = viewMoreRelay.hide()

    override fun buildModels(data: TalnoTorState?) {
        // A null state builds no models and leaves the list empty.
        data?.let {
            add(HeaderModel().apply {
                // The fixed id keeps the header the same model across rebuilds.
                idFromCharSequence("CAR_HEADER")
                textTitle("รถยนต์ของฉัน")
                isViewMore(true)
                viewMoreRelay(viewMoreRelay)
            })
        }
    }

}
