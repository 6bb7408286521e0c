/*
 * Provider that returns the shared home view model class name after Dagger's null check, so a null
 * value fails at provision time.
 */
package home.di;

import dagger.internal.Preconditions;

public final class ShareHomeViewModelClassNameProvider implements javax.inject.Provider<String> {
  @Override
  public String get() {
    return provide();
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ShareHomeViewModelClassName.provide());
  }
}
