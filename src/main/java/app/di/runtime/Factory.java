/*
 * Marker subtype of Provider for factories; it adds no methods of its own.
 */
package app.di.runtime;

import javax.inject.Provider;

public interface Factory<T> extends Provider<T> {}
