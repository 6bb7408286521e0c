/*
 * Exposes the customer-care view model class name as a javax.inject Provider. Both provide() and
 * get() pass it through Dagger's non-null check for provided values.
 */
package app.customercare;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CustomerCareViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CustomerCareViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
