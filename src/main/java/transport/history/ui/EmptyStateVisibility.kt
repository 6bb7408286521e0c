/*
 * Callback usable as (Unit) -> Unit that shows emptyHistoryContainer only while the fragment's
 * mController snapshot is empty.
 */
package transport.history.ui

import androidx.core.view.isVisible
import com.garteren.android.transport.presentation.scene.history.TransportHistoryFragment

class EmptyStateVisibility (private val fragment: TransportHistoryFragment): Function1<Unit, Unit> {
    override fun invoke(unit: Unit) {
        fragment.mBinding.emptyHistoryContainer.isVisible = (fragment.mController.snapshot().isEmpty())
    }

}
