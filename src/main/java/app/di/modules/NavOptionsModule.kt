/*
 * Builds three NavOptions presets of slide animations: forward, modal and backward. Each call
 * builds a fresh NavOptions from a new builder.
 */
package app.di.modules

import androidx.navigation.NavOptions
import com.pttplc.EVme.R
import dagger.Module
import dagger.Provides

@Module
class NavOptionsModule {
    /**
     * Only this preset sets restoreState, so navigating with it brings back destination state that
     * an earlier popUpTo saved.
     */
    @Provides
    fun provideNavOptionsNext() = NavOptions.Builder().also { navOptions ->
        navOptions.setEnterAnim(R.anim.slide_from_left)
        navOptions.setExitAnim(R.anim.slide_from_right)
        navOptions.setPopEnterAnim(R.anim.slide_to_left)
        navOptions.setPopExitAnim(R.anim.slide_to_right)
        navOptions.setRestoreState(true)
    }.build()

    @Provides
    fun provideNavOptionsModal() = NavOptions.Builder().also { navOptions ->
        navOptions.setEnterAnim(R.anim.slide_in_up)
        navOptions.setExitAnim(R.anim.slide_out_down)
        navOptions.setPopEnterAnim(R.anim.slide_in_down)
        navOptions.setPopExitAnim(R.anim.slide_out_down)
    }.build()

    /**
     * Mirrors the next preset. Each enter or exit animation swaps places with its pop counterpart;
     * for example, slide_to_left moves from popEnter to enter.
     */
    @Provides
    fun provideNavOptionsBack() = NavOptions.Builder().also { navOptions ->
        navOptions.setEnterAnim(R.anim.slide_to_left)
        navOptions.setExitAnim(R.anim.slide_to_right)
        navOptions.setPopEnterAnim(R.anim.slide_from_left)
        navOptions.setPopExitAnim(R.anim.slide_from_right)
    }.build()

}
