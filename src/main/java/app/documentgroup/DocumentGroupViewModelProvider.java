package app.documentgroup;

import inject.Provider;

import preconditions.Preconditions;

public final class DocumentGroupViewModelProvider implements Provider {

    public DocumentGroupViewModelProvider() {
    }

    /**
     * Fails fast if the class-name provider returns null.
     */
    public static String provide() {
        return Preconditions.checkNotNullFromProvides(DocumentGroupViewModelClassName.provide());
    }
}
