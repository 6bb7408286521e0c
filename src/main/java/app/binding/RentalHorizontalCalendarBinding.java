/*
 * Binds a horizontal calendar made of a day legend, previous and next month arrows, a
 * month-and-year label and a CalendarView. inflate builds the view_rental_horizontal_calendar
 * layout and then defers to bind. bind checks seven children in order and throws
 * NullPointerException naming the first missing ID. The day legend is wrapped in its own
 * CalendarDayLegendBinding, so that class's bind checks its children too. The container layout and
 * the bottom line are checked for presence but not kept.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.pttplc.EVme.R;

public final class RentalHorizontalCalendarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A nested binding rather than a view; its own getRoot gives the legend view.
   */
  @NonNull
  public final CalendarDayLegendBinding calendarDayLegend;

  @NonNull
  public final ImageView calendarNextButton;

  @NonNull
  public final CalendarView calendarView;

  /**
   * Bound from imgArrowPreviousMonth, while the next arrow comes from calendar_next_btn.
   */
  @NonNull
  public final ImageView previousMonthImage;

  @NonNull
  public final MaterialTextView monthYearText;

  public RentalHorizontalCalendarBinding(@NonNull ConstraintLayout rootView,
      @NonNull CalendarDayLegendBinding calendarDayLegend,
      @NonNull ImageView calendarNextButton, @NonNull CalendarView calendarView,
      @NonNull ImageView previousMonthImage, @NonNull MaterialTextView monthYearText) {
    this.rootView = rootView;
    this.calendarDayLegend = calendarDayLegend;
    this.calendarNextButton = calendarNextButton;
    this.calendarView = calendarView;
    this.previousMonthImage = previousMonthImage;
    this.monthYearText = monthYearText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalHorizontalCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so that the returned view is the layout root and not the
    // parent, while parent still supplies layout parameters; the view is then added by hand only
    // when asked.
    View root = inflater.inflate(R.layout.view_rental_horizontal_calendar, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent is dereferenced here, so it must be
      // non-null in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RentalHorizontalCalendarBinding bind(@NonNull View rootView) {
    View calendarDayLegend = ViewBindings
        .findChildViewById(rootView, R.id.calendarDayLegend);
    if (calendarDayLegend == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.calendarDayLegend);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The nested bind can still throw for a missing legend child after the outer presence check
    // has passed.
    CalendarDayLegendBinding binding_calendarDayLegend = CalendarDayLegendBinding.bind(calendarDayLegend);

    ImageView calendarNextButton = ViewBindings
        .findChildViewById(rootView, R.id.calendar_next_btn);
    if (calendarNextButton == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.calendar_next_btn);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    CalendarView calendarView = ViewBindings
        .findChildViewById(rootView, R.id.calendarView);
    if (calendarView == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.calendarView);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Only checked for presence; the reference is dropped, as it is for lineBottom below.
    LinearLayout containerLayout = ViewBindings
        .findChildViewById(rootView, R.id.containerLayout);
    if (containerLayout == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.containerLayout);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    ImageView previousMonthImage = ViewBindings
        .findChildViewById(rootView, R.id.imgArrowPreviousMonth);
    if (previousMonthImage == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.imgArrowPreviousMonth);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    View lineBottom = ViewBindings
        .findChildViewById(rootView, R.id.lineBottom);
    if (lineBottom == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.lineBottom);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    MaterialTextView monthYearText = ViewBindings
        .findChildViewById(rootView, R.id.tvMonthYear);
    if (monthYearText == null) {
      String missingId =
          rootView.getResources().getResourceName(R.id.tvMonthYear);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The argument order follows the constructor, with the nested legend binding in second place.
    return new RentalHorizontalCalendarBinding((ConstraintLayout) rootView, binding_calendarDayLegend,
        calendarNextButton, calendarView, previousMonthImage, monthYearText);
  }
}
