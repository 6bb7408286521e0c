/*
 * Injectable Provider for that class name; get calls the static provide, which runs the string
 * through Dagger's non-null check.
 */
package app.consent.ui;

import javax.inject.Provider;
import dagger.internal.Preconditions;
/**
 * Provides a {@link String}.
 */
public final class DocumentDetailViewModelClassNameProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(DocumentDetailViewModelClassName.provide());
  }
}
