/*
 * A function object that, when invoked, has the fragment navigate to the login PDPA destination,
 * passing along its own navigation type.
 */
package com.garteren.android.base.presentation.scene.customer.termAndCondition

class NavigateToLoginPdpaAction(private val fragment: TermAndConditionFragment) :
    (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.navigateNext(
            TermAndConditionDirections.actionGlobalNavLoginPdpa(
                navigationType = fragment.navArgs.navigationType
            )
        )
    }
}
