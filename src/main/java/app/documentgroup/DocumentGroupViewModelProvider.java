/*
 * Provides the DocumentGroupViewModel class name string; get delegates to the static provide,
 * which rejects a null value by throwing.
 */
package app.documentgroup;

import javax.inject.Provider;
import dagger.internal.Preconditions;
public final class DocumentGroupViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }


    public DocumentGroupViewModelProvider() {
    }

    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DocumentGroupViewModelClassName.provide());
    }
}
