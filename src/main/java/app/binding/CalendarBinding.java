/*
 * Binds a month calendar screen. bind looks up each required child by ID in a fixed order and
 * fails fast on the first one that is absent. It keeps the calendar, both month arrows, the
 * month/year label and a nested DayStripBinding for the day legend. The legend is bound by passing
 * the found child to DayStripBinding.bind, so the legend's own views are checked too. Callers
 * reach the views through public final fields, each set once in the constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.pttplc.EVme.R;

public final class CalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final DayStripBinding dayLegend;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView nextMonthArrow;

  @NonNull
  public final ImageView previousMonthArrow;

  @NonNull
  public final MaterialTextView monthYearText;

  public CalendarBinding(@NonNull ConstraintLayout root, @NonNull DayStripBinding dayLegend,
      @NonNull CalendarView calendarView, @NonNull ImageView nextMonthArrow,
      @NonNull ImageView previousMonthArrow, @NonNull MaterialTextView monthYearText) {
    this.root = root;
    this.dayLegend = dayLegend;
    this.calendarView = calendarView;
    this.nextMonthArrow = nextMonthArrow;
    this.previousMonthArrow = previousMonthArrow;
    this.monthYearText = monthYearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CalendarBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup. When a lookup returns null, the break leaves id naming
    // that view, and the shared throw below reports it.
    missingId: {
      id = R.id.calendarDayLegend;
      View calendarDayLegend = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayLegend == null) {
        break missingId;
      }
      // Binding the legend right after finding it means a view missing inside the legend throws
      // from DayStripBinding.bind before any of the lookups below run.
      DayStripBinding dayLegend = DayStripBinding.bind(calendarDayLegend);

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // container_layout, lineBottom and lineTop are checked only so that the layout must contain
      // them. None of the three is stored in the binding.
      id = R.id.container_layout;
      LinearLayout containerLayout = ViewBindings.findChildViewById(rootView, id);
      if (containerLayout == null) {
        break missingId;
      }

      id = R.id.imgArrowNextMonth;
      ImageView nextMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextMonthArrow == null) {
        break missingId;
      }

      id = R.id.imgArrowPreviousMonth;
      ImageView previousMonthArrow = ViewBindings.findChildViewById(rootView, id);
      if (previousMonthArrow == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.lineTop;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.textMonthYear;
      MaterialTextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      return new CalendarBinding((ConstraintLayout) rootView, dayLegend, calendarView,
          nextMonthArrow, previousMonthArrow, monthYearText);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name. For example, a
    // missing calendarView yields a name ending in id/calendarView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
