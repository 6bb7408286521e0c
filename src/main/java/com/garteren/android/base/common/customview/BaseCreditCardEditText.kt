/*
 * Adds CreditCardTextWatcher to the library card field's own text. updateCardBrandImage sets the
 * brand icon from cardBrand at the field's end side, and the icon changes only when that method is
 * called.
 */
package com.garteren.android.base.common.customview

import android.content.Context
import android.util.AttributeSet
import co.solvilix.android.models.CardBrand
import co.solvilix.android.ui.CardNumberEditText
import com.pttplc.EVme.R
import editoraction.CreditCardTextWatcher

/**
 * Card number field: groups the digits by four and shows the brand of the number typed so far.
 */
class BaseCreditCardEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : CardNumberEditText(context, attrs) {

    init {
        addTextChangedListener(CreditCardTextWatcher(this))
    }

    fun updateCardBrandImage() {
        val image = when (cardBrand) {
            CardBrand.VISA -> R.drawable.ic_card_brand_visa
            CardBrand.MASTERCARD -> R.drawable.ic_card_brand_mastercard
            CardBrand.JCB -> R.drawable.ic_card_brand_jcb
            CardBrand.AMEX -> R.drawable.ic_card_brand_amex
            // An unknown brand gives 0, which clears the end drawable.
            null -> 0
        }
        // The relative end is the right side in left-to-right layouts and the left side in
        // right-to-left ones.
        setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, image, 0)
    }
}
