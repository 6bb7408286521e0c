/*
 * Dagger Provider whose get() returns the term and condition view-model name, checked non-null by
 * checkNotNullFromProvides.
 */
package app.di.termandcondition;

import javax.inject.Provider;
import dagger.internal.Preconditions;
@SuppressWarnings("all")
public final class TermAndConditionViewModelProvider implements Provider<String> {
    @Override
    public String get() {
        return provide();
    }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TermAndConditionViewModelName.provide());
  }
}
