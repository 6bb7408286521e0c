/*
 * Supplies the FAQs view model class name to Dagger and fails fast if the result is null.
 */
package faq;

import dagger.internal.Preconditions;

public final class FaqsViewModelClassProvider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(FaqsViewModelClassName.provide());
  }
}
