/*
 * Ignores its Unit argument and asks the fragment to open the FAQ.
 */
package galnelio

import com.garteren.android.rental.presentation.scene.talnoTor.moreDetail.GalneLioFragment

class NavigateToFaqLambda(val fragment: GalneLioFragment) :
    (Unit) -> Unit {
    override fun invoke(p1: Unit) = fragment.navigateToFaq()
}
