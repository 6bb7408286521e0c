/*
 * Each invocation calls updateNotificationBell on the home fragment it holds.
 */
package com.garteren.android.base.presentation.scene.home

class HomeGoAction(
    private val fragment: HomeFragment
) : () -> Unit {
    override fun invoke() {
        return fragment.updateNotificationBell()
    }
}
