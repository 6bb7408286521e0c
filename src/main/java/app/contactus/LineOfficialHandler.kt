/*
 * Forwards a Unit callback to the fragment view model's goToLineOfficial; the argument carries
 * nothing and is ignored.
 */
package app.contactus

import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment

internal class LineOfficialHandler(
    private val fragment: ContactUsBottomSheetFragment
) : Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        fragment.viewModel.goToLineOfficial()
    }
}
