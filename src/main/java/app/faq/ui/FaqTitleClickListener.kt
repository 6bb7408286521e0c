/*
 * Receives the Faq whose title row was tapped.
 */
package app.faq.ui

import app.registration.Faq

interface FaqTitleClickListener {
    fun onClickItem(item: Faq)
}
