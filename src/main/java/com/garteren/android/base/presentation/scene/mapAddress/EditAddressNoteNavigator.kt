package com.garteren.android.base.presentation.scene.mapAddress

// Opens the address note screen with the current remark while the map is in edit mode.
class EditAddressNoteNavigator(private val fragment:MapAddressFragment):(Unit)->Unit {
    override fun invoke(unit: Unit) {
        // Only edit mode opens the note screen; in other modes, or with no address value, the
        // click is ignored.
        if(fragment.mapAddressData?.mode == "EDIT") {
            fragment.mapAddressViewModel.addressLiveDate.value?.let { value ->
                fragment.navigateSelf(
                    MapAddressDirections.actionGlobalAddressNoteFragment(
                        value.addressRemark ?: ""
                    )
                )
            }
        }
    }
}
