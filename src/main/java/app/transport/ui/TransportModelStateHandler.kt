/*
 * Pushes each TransportModelState it receives into the fragment's mController through setData, so
 * the controller always holds the latest state.
 */
package app.transport.ui

import com.garteren.android.transport.presentation.scene.main.TransportFragment
import com.garteren.android.transport.presentation.scene.main.model.TransportModelState

class TransportModelStateHandler(
    private val fragment: TransportFragment
) : (TransportModelState) -> Unit {

    override fun invoke(state: TransportModelState) {
        fragment.mController.setData(state)
    }
}
