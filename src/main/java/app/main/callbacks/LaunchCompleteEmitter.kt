/*
 * Emits true, wrapped as an Arrow right value, on the view model's launch-complete live event.
 */
package app.main.callbacks

import arrow.core.right
import com.garteren.android.shared_ui.MainActivityViewModel

/** Emits a successful launch-completed event. */
internal class LaunchCompleteEmitter(private val viewModel: MainActivityViewModel) : () -> Unit {
    override fun invoke() = viewModel.launchCompleteLiveEvent.emit(true.right())
}
