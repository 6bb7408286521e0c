/*
 * Forwards a Unit callback to the fragment view model's callCustomerSupport and ignores the
 * argument.
 */
package app.contactus

import com.garteren.android.rental.presentation.scene.contactUsBottomSheet.ContactUsBottomSheetFragment

internal class CustomerSupportCaller(
    private val fragment: ContactUsBottomSheetFragment
) : Function1<Unit, Unit> {
    override fun invoke(p0: Unit) {
        fragment.viewModel.callCustomerSupport()
    }
}
