package app.util3

import com.ixrevan.sns.core.common.h_2
import java.util.Arrays
import java.util.ServiceConfigurationError
import services.ServiceProvider

/**
 * The members of ValueHelpers that R8 merged in from library internals (a Markwon-like plugin
 * action, coroutines-like service loaders, firebase-encoders-like field descriptors, a
 * model.Value builder). No project file calls them; they stay out of the build (out-list.txt).
 */
object ValueHelpersLibraryInternals : plugin.Plugin.Action {
    fun newBuilderWithValue(
        prefix: String,
        value: model.Value,
        suffix: String
    ): StringBuilder = StringBuilder(prefix).append(value).append(suffix)

    /**
     * Any failure while constructing the provider is rethrown as ServiceConfigurationError,
     * keeping the original exception as the cause.
     */
    fun loadServiceIterator(): Iterator<ServiceProvider> = try {
        Arrays.asList(providers.DefaultServiceProvider()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }

    fun buildTagged(
        tag: Int,
        builder: encoders.FieldDescriptor.Builder
    ): encoders.FieldDescriptor = builder.withProperty(proto.ProtoTag.builder().tag(tag).build()).build()

    /**
     * Throws ClassCastException when target is not a core.CorePlugin.
     */
    override fun apply(
        target: plugin.Plugin
    ) {
        h_2.a.b(target as core.CorePlugin)
    }

    /**
     * Same contract as loadServiceIterator: a single-element iterator, with construction failures
     * wrapped in ServiceConfigurationError.
     */
    fun loadDefaultServiceIterator(): Iterator<loaders.ProviderFactory> = try {
        Arrays.asList(providers.DefaultProviderFactory()).iterator()
    } catch (e: Throwable) {
        throw ServiceConfigurationError(e.message, e)
    }
}
