/*
 * Underlined clickable text that opens the agreement screen. The title is the view model's current
 * terms title, or "" when that is unset.
 */
package com.garteren.android.subscription.presentation.scene.main

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

class TermsAndConditionsSpan(private val fragment: SubscriptionConfirmFragment) : ClickableSpan() {
    override fun onClick(widget: View) {
        fragment.navigateNext(
            SubscriptionConfirmFragmentDirections.actionSubscriptionConfirmFragmentToSubscriptionAgreementFragment(
                titleName = fragment.lsViewModel.textsubscriptionTermAndconditionTitle.value ?: ""
            )
        )
        // Drops input events already queued for the widget, so they are not delivered after this
        // navigation.
        widget.cancelPendingInputEvents()
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = true
    }
}
