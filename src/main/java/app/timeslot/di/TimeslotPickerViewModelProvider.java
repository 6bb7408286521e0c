/*
 * Serves the timeslot picker view model class name as a javax.inject Provider. get() delegates to
 * provide(), which applies Dagger's non-null check.
 */
package app.timeslot.di;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class TimeslotPickerViewModelProvider implements Provider<String> {

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(TimeslotPickerViewModelClassName.provide());
  }

  @Override
  public String get() {
    return provide();
  }
}
