package app.main.callbacks

import com.garteren.android.shared_ui.MainActivity

/** Hands control to the activity's finish-screen handler. */
internal class FinishScreenAction(private val activity: MainActivity) : () -> Unit {
    /**
     * Returns whatever onFinishScreen returns, so callers see its result unchanged.
     */
    override fun invoke() = activity.finishAffinity()
}
