/*
 * Receives the FaqItem whose row was toggled open or closed.
 */
package app.faq.ui

import app.registration.FaqItem

interface FaqToggleListener {
    fun onToggle(item: FaqItem)
}
