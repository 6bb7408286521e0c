package app.main.callbacks

import com.garteren.android.shared_ui.MainActivityViewModel

/** Logs the user out and re-routes by login state when profile load fails. */
internal class LoadFailureHandler(private val viewModel: MainActivityViewModel) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        // Any failure is treated as an expired session before routing.
        viewModel.doLogout(shouldClearPreferences = true)
        // Routing runs after logout so it sees the logged-out state.
        viewModel.routeAfterLoginState()
    }
}
