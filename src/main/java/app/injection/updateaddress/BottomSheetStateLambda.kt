/*
 * Reacts to each bottom-sheet state by opening the detail bottom sheet with that state's full
 * address and note, the only two fields it reads.
 */
package app.injection.updateaddress

import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressBottomeSheetState
import com.garteren.android.base.presentation.scene.profile.updateAddress.UpdateAddressFragment

class BottomSheetStateLambda(private val fragment: UpdateAddressFragment) : Function1<UpdateAddressBottomeSheetState, Unit> {
    override fun invoke(state: UpdateAddressBottomeSheetState) {
        fragment.showDetailBottomSheet(state.currentFullAddress, state.currentNote)
    }
}
