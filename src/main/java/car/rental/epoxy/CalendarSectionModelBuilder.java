/*
 * A chained-setter contract for the calendar section. Each method sets one value and returns the
 * builder, and CalendarSectionModel narrows every return type to itself.
 */
package car.rental.epoxy;

import com.garteren.android.car_rental.common.CarPackagePrice;

import java.time.DayOfWeek;
import java.util.Map;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import com.jakewharton.rxrelay3.Relay;

public interface CalendarSectionModelBuilder {
  CalendarSectionModelBuilder defaultStartDate(LocalDate defaultStartDate);

  CalendarSectionModelBuilder selectedStartDate(LocalDate selectedStartDate);

  CalendarSectionModelBuilder selectedPackage(CarPackagePrice selectedPackage);

  CalendarSectionModelBuilder advanceBookingNumberDay(int advanceBookingNumberDay);

  CalendarSectionModelBuilder languageCode(String languageCode);

  CalendarSectionModelBuilder dayOfWeekMap(Map<DayOfWeek, String> dayOfWeekMap);

  CalendarSectionModelBuilder fromExtendFlow(boolean fromExtendFlow);

  CalendarSectionModelBuilder selectStartDate(Relay<LocalDate> selectStartDate);

  CalendarSectionModelBuilder changeMonth(Relay<Unit> changeMonth);

  /**
   * Identifies the model by a single CharSequence, which the implementation passes on as the Epoxy
   * id.
   */
  CalendarSectionModelBuilder idWithSequence(CharSequence id);
}
