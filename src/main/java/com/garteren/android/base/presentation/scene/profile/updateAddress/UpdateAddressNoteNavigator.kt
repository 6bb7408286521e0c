/*
 * Callable that opens the address-note screen. It first flags the fragment as returning from that
 * screen, then passes the current bottom-sheet note, or an empty string when that note is null or
 * empty.
 */
package com.garteren.android.base.presentation.scene.profile.updateAddress

class UpdateAddressNoteNavigator(private val fragment: UpdateAddressFragment) : (Unit) -> Unit {

    override fun invoke(unit: Unit) {

        fragment.backFromNoteScreen = true

        val direction = UpdateAddressFragmentDirections.actionUpdateAddressFragmentToAddressNoteFragment(
            if (fragment.viewModel.bottomSheetStateLiveData.value?.currentNote?.isNotEmpty() == true) {
                fragment.viewModel.bottomSheetStateLiveData.value?.currentNote ?: ""
            }
            else {
                ""
            }
        )

        fragment.navigateSelf(direction)
    }
}
