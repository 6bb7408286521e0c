/*
 * Calls the fragment's signOut whenever a Unit value arrives; the value itself carries no data.
 */
package app.di.termandcondition

import com.garteren.android.base.presentation.scene.customer.termAndCondition.TermAndConditionFragment

class SignOutLambda(
    private val fragment: TermAndConditionFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        fragment.signOut()
    }
}
