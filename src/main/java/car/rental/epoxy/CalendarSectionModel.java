/*
 * A list model for the calendar section of the car rental filter, built on DateRangeFilterItem and
 * bound with the calendar section layout. Callers configure it through chained setters from
 * CalendarSectionModelBuilder, and each setter calls onMutation before it writes its value. equals
 * and hashCode cover every settable value. The hash recorded in addTo is checked again before and
 * after each bind, so any change made after the model joins a controller is reported at bind time.
 */
package car.rental.epoxy;

import com.airbnb.epoxy.EpoxyController;
import com.airbnb.epoxy.EpoxyViewHolder;
import com.airbnb.epoxy.GeneratedModel;
import com.garteren.android.car_rental.common.CarPackagePrice;

import java.time.DayOfWeek;
import java.util.Map;

import kotlin.Unit;

import org.threeten.bp.LocalDate;

import app.ui.adapter.ViewBindingPreloader;
import com.jakewharton.rxrelay3.Relay;

public final class CalendarSectionModel extends DateRangeFilterItem implements GeneratedModel<ViewBindingPreloader>, CalendarSectionModelBuilder {

  @Override
  public void addTo(EpoxyController controller) {
    super.addTo(controller);
    // super.addTo puts the model into the controller first. This call then records that controller
    // and the current hashCode, which is the baseline that handlePreBind and handlePostBind
    // compare against.
    addWithDebugValidation(controller);
  }

  @Override
  public int getDefaultLayout() {
    return com.pttplc.EVme.R.layout.list_item_car_rental_filter_calendar_section;
  }

  @Override
  public void handlePreBind(EpoxyViewHolder viewHolder, ViewBindingPreloader object,
      int position) {
    // Compares the current hashCode with the one recorded when the model was added. A setter call
    // made in between changes the hash and fails with this message, which includes the adapter
    // position.
    validateStateHasNotChangedSinceAdded("The model was changed between being added to the controller and being bound.", position);
  }

  @Override
  public void handlePostBind(ViewBindingPreloader object, int position) {
    // The same check runs after binding, to catch values changed by the bind code itself rather
    // than by the code that built the list.
    validateStateHasNotChangedSinceAdded("The model was changed during the bind call.", position);
  }

  @Override
  public void unbind(ViewBindingPreloader holder) {
    super.unbind(holder);
  }

  /**
   * Sets the Epoxy id from a single CharSequence, which Epoxy turns into a long id. The concrete
   * type is returned so further setters can be chained.
   */
  public CalendarSectionModel setIdSequence(CharSequence id) {
    super.id(id);
    return this;
  }

  @Override
  public CalendarSectionModel defaultStartDate(LocalDate defaultStartDate) {
    // onMutation runs before the assignment, so a change to a model that is already added is
    // rejected before the field is overwritten.
    onMutation();
    this.defaultStartDate = defaultStartDate;
    return this;
  }

  @Override
  public CalendarSectionModel selectedStartDate(LocalDate selectedStartDate) {
    onMutation();
    this.selectedStartDate = selectedStartDate;
    return this;
  }

  @Override
  public CalendarSectionModel selectedPackage(CarPackagePrice selectedPackage) {
    onMutation();
    this.selectedPackage = selectedPackage;
    return this;
  }

  @Override
  public CalendarSectionModel advanceBookingNumberDay(int advanceBookingNumberDay) {
    onMutation();
    // This value lives in the parent and is written through its setter. equals, hashCode and
    // toString read it back through getAdvanceBookingNumberDay.
    super.setAdvanceBookingNumberDay(advanceBookingNumberDay);
    return this;
  }

  @Override
  public CalendarSectionModel languageCode(String languageCode) {
    onMutation();
    this.languageCode = languageCode;
    return this;
  }

  @Override
  public CalendarSectionModel dayOfWeekMap(Map<DayOfWeek, String> dayOfWeekMap) {
    onMutation();
    this.dayOfWeekMap = dayOfWeekMap;
    return this;
  }

  @Override
  public CalendarSectionModel fromExtendFlow(boolean fromExtendFlow) {
    onMutation();
    // Like advanceBookingNumberDay, this flag is stored in the parent and read back through
    // getFromExtendFlow.
    super.setFromExtendFlow(fromExtendFlow);
    return this;
  }

  @Override
  public CalendarSectionModel selectStartDate(Relay<LocalDate> selectStartDate) {
    // The relay is kept by reference and takes part in equals and hashCode, so a relay that is not
    // equal to the previous one makes the model count as changed.
    onMutation();
    this.selectStartDate = selectStartDate;
    return this;
  }

  @Override
  public CalendarSectionModel changeMonth(Relay<Unit> changeMonth) {
    onMutation();
    this.changeMonth = changeMonth;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (!(o instanceof CalendarSectionModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    CalendarSectionModel that = (CalendarSectionModel) o;
    // Reference fields use a null-safe comparison. Two nulls count as equal, while a null on only
    // one side makes the models differ.
    if (defaultStartDate != null ? !defaultStartDate.equals(that.defaultStartDate) : that.defaultStartDate != null) {
      return false;
    }
    if (selectedStartDate != null ? !selectedStartDate.equals(that.selectedStartDate) : that.selectedStartDate != null) {
      return false;
    }
    if (selectedPackage != null ? !selectedPackage.equals(that.selectedPackage) : that.selectedPackage != null) {
      return false;
    }
    if (getAdvanceBookingNumberDay() != that.getAdvanceBookingNumberDay()) {
      return false;
    }
    if (languageCode != null ? !languageCode.equals(that.languageCode) : that.languageCode != null) {
      return false;
    }
    if (dayOfWeekMap != null ? !dayOfWeekMap.equals(that.dayOfWeekMap) : that.dayOfWeekMap != null) {
      return false;
    }
    if (getFromExtendFlow() != that.getFromExtendFlow()) {
      return false;
    }
    if (selectStartDate != null ? !selectStartDate.equals(that.selectStartDate) : that.selectStartDate != null) {
      return false;
    }
    if (changeMonth != null ? !changeMonth.equals(that.changeMonth) : that.changeMonth != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // The result must change whenever any settable value changes, because the bind checks compare
    // it against the value recorded at add time. For example, if super.hashCode() is 1, the four
    // bare multiplications below yield 31^4 = 923521 before the first field is mixed in. Int
    // overflow simply wraps around.
    int result = super.hashCode();
    // slots that always hash as zero
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result;
    result = 31 * result + (defaultStartDate != null ? defaultStartDate.hashCode() : 0);
    result = 31 * result + (selectedStartDate != null ? selectedStartDate.hashCode() : 0);
    result = 31 * result + (selectedPackage != null ? selectedPackage.hashCode() : 0);
    result = 31 * result + getAdvanceBookingNumberDay();
    result = 31 * result + (languageCode != null ? languageCode.hashCode() : 0);
    result = 31 * result + (dayOfWeekMap != null ? dayOfWeekMap.hashCode() : 0);
    // Booleans contribute 1 for true and 0 for false. Primitive ints, as above, are added
    // directly.
    result = 31 * result + (getFromExtendFlow() ? 1 : 0);
    result = 31 * result + (selectStartDate != null ? selectStartDate.hashCode() : 0);
    result = 31 * result + (changeMonth != null ? changeMonth.hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    // The model's own values are listed first, and the parent's toString is appended after the
    // closing brace.
    return "CalendarSectionModel_{" +
        "defaultStartDate=" + defaultStartDate +
        ", selectedStartDate=" + selectedStartDate +
        ", selectedPackage=" + selectedPackage +
        ", advanceBookingNumberDay=" + getAdvanceBookingNumberDay() +
        ", languageCode=" + languageCode +
        ", dayOfWeekMap=" + dayOfWeekMap +
        ", fromExtendFlow=" + getFromExtendFlow() +
        ", selectStartDate=" + selectStartDate +
        ", changeMonth=" + changeMonth +
        "}" + super.toString();
  }

  @Override
  public CalendarSectionModelBuilder idWithSequence(CharSequence id) {
    // Delegates to setIdSequence, so both entry points set the same id.
    return setIdSequence(id);
  }

  @Override
  public CalendarSectionModel id(long id) {
    // A numeric id is passed straight to the parent, and the concrete type is returned for
    // chaining.
    super.id(id);
    return this;
  }
}
