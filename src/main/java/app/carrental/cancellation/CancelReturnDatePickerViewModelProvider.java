package app.carrental.cancellation;

import inject.Provider;

import provision.Preconditions;

/**
 * Returns the CancelReturnDatePickerViewModel key, failing if it were null.
 */
public final class CancelReturnDatePickerViewModelProvider implements Provider {
  public static String provide() {
    return Preconditions.checkNotNullFromProvides(CancelReturnDatePickerViewModelKey.provide());
  }
}
