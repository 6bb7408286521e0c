/*
 * Rental service kinds that Gson reads from their status strings, each mapped to the view ids of
 * its own address screen. SELF_SERVICE resolves to the pick-up address views and
 * DELIVER_BY_RESELLER_SERVICE to the return address views. UNKNOWN gives null for every id, so
 * callers must check for null before using an id.
 */
package app.payment.type

import com.pttplc.EVme.R

enum class RentalServiceType(val status: String) {
    /**
     * Gson reads and writes this constant by the annotated string, which matches status, so
     * renaming the constant alone does not change the JSON value.
     */
    @com.google.gson.annotations.SerializedName("SELF_SERVICE")
    SELF_SERVICE(status = "SELF_SERVICE"),

    @com.google.gson.annotations.SerializedName("DELIVER_BY_RESELLER_SERVICE")
    DELIVER_BY_RESELLER_SERVICE(status = "DELIVER_BY_RESELLER_SERVICE"),

    @com.google.gson.annotations.SerializedName("UNKNOWN")
    UNKNOWN(status = "UNKNOWN")
    /**
     * The semicolon ends the constant list; the properties below cannot follow without it.
     */
    ;

    // View ids of the pick-up or return address screen; null for UNKNOWN.
    val pageTitleElementId: Int? by lazy {
        // Evaluated once per constant on first read and then cached by lazy. The else branch
        // covers UNKNOWN, and any constant added later would also fall into it and get null.
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__title_page_txt
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__title_page_txt
            else -> null
        }
    }

    val myLocationButtonElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__my_location_btn
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__my_location_btn
            else -> null
        }
    }

    val bottomSheetLocationTitleElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__address_title_txt
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__address_title_txt
            else -> null
        }
    }

    val bottomSheetLocationValueElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__address_txt
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__address_txt
            else -> null
        }
    }

    val bottomSheetNoteTitleElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__note_title_txt
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__note_title_txt
            else -> null
        }
    }

    val bottomSheetNoteValueElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__note_txt
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__note_txt
            else -> null
        }
    }

    val moreActionButtonElementId: Int? by lazy {
        when (this) {
            SELF_SERVICE -> R.id.rental_my_evme_pick_up_address__more_action_btn
            DELIVER_BY_RESELLER_SERVICE -> R.id.rental_my_evme_return_address__more_action_btn
            else -> null
        }
    }
}
