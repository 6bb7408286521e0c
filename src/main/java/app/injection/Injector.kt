/*
 * Gives initializer classes their dependencies: the resolver turns any Context into the
 * application-level Hilt entry point, and its overloaded inject methods fill one initializer type
 * each.
 */
package app.injection

import android.content.Context
import com.garteren.android.base.common.initializer.EpoxyControllerInitializer
import com.garteren.android.base.common.initializer.FirebaseCrashlyticsInitializer
import com.garteren.android.base.common.initializer.TimberInitializer
import dagger.hilt.android.EntryPointAccessors

interface Injector {

    object InjectorResolver {
        fun resolve(context: Context): Injector {
            // Fails with IllegalStateException when the context has no application context, so the
            // entry point lookup never runs on null.
            val applicationContext = context.applicationContext ?: throw IllegalStateException()
            return EntryPointAccessors.fromApplication(applicationContext, Injector::class.java)
        }
    }

    fun inject(timberInitializer: TimberInitializer)
    fun inject(firebaseCrashlyticsInitializer: FirebaseCrashlyticsInitializer)
    fun inject(epoxyInitializer: EpoxyControllerInitializer)
    companion object {
        const val DEFAULT_VALUE = 0

        /** The resolver under the name the initializers call it by. */
        val component get() = InjectorResolver
    }
}
