/*
 * Moves from BeldaTiaFragment to the terms and conditions step. It reuses the fragment's own
 * arguments and advances the step counter.
 */
package app.beldatia.di

import app.booking.model.BookingPage
import com.garteren.android.base.common.model.NavigationType
import com.garteren.android.car_rental.presentation.scene.car_inspection.BeldaTiaFragment

class TermsNavigationHandler(
    private val fragment: BeldaTiaFragment
) : (Unit) -> Unit {
    override fun invoke(unit: Unit) {
        // The destination is built from the agreement and booking IDs. stepCount is incremented,
        // so an inspection shown as step 1 of 2 leads to terms shown as 2 of 2. fromPage is set to
        // the car inspection page value, and the analytics model is passed along unchanged.
        val destination= BeldaTiaNavigation.actionBeldaTiaFragmentToTermAndConditionFragment(
            NavigationType.BookingDetail(
                fragment.args.agreementId,
                fragment.args.bookingId,
            ),
            fragment.args.totalStep,
            fragment.args.stepCount + 1,
            BookingPage.CAR_INSPECTION.page,
            fragment.args.bookingDetailPrepareDocumentAnalyticModel
        )
        // Navigation is delegated to the fragment's navigateNext, so it runs against that
        // fragment.
        with(fragment){
            navigateNext(destination)
        }
    }
}
