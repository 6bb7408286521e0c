/*
 * Supplies that class name through a Provider. Both get and the static provide run it through
 * Dagger's non-null check.
 */
package callaZo;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class SelectTimeSlotViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(SelectTimeSlotViewModelClass.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
