/*
 * Builds the Epoxy list from one RequiredDocumentState: a header row, a Thai document section, a
 * foreigner document section, then one info row per entry in informInformations. The controller
 * keeps no state of its own, so each new state rebuilds every model from scratch.
 */
package com.garteren.android.rental.presentation.scene.requiredDocument.controller

import com.airbnb.epoxy.TypedEpoxyController
import app.rental.document.RequiredDocumentForeignerModel
import app.rental.document.RequiredDocumentInformHeaderModel
import app.rental.document.RequiredDocumentInformInfoModel
import app.rental.document.RequiredDocumentThaiModel
import com.garteren.android.rental.presentation.scene.requiredDocument.model.RequiredDocumentState

class BookingInformController : TypedEpoxyController<RequiredDocumentState>() {

    override fun buildModels(data: RequiredDocumentState?) {
        // A null state adds no models, so the list stays empty.
        data?.let { state ->

            RequiredDocumentInformHeaderModel()
                .id("REQUIRED_DOCUMENT_INFORM_HEADER")
                .headerTitle(state.prepareHeader)
                .addTo(this)

            RequiredDocumentThaiModel()
                .id("REQUIRED_DOCUMENT_INFORM_DOCUMENT_THAI")
                .documentData(state.thaiInformDocument)
                .addTo(this)

            RequiredDocumentForeignerModel()
                .id("REQUIRED_DOCUMENT_INFORM_DOCUMENT_FOREIGNER")
                .documentData(state.foreignerInformDocument)
                .addTo(this)

            // The index makes each info row's id distinct. lastIs is true only for the final
            // entry; with three entries, only index 2 gets it.
            state.informInformations.forEachIndexed { index, data ->
                RequiredDocumentInformInfoModel()
                    .id("REQUIRED_DOCUMENT_INFORM_INFO", "$index")
                    .bookingInfo(data)
                    .lastIs(index == state.informInformations.size - 1)
                    .addTo(this)
            }

        }
    }
}
