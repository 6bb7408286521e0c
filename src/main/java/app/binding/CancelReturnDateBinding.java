/*
 * Wraps the return-date picker screen in typed view references. inflate builds the view tree from
 * the layout resource, and bind walks that tree, finds each required child by ID and passes the
 * kept ones to the constructor. Callers should create instances through these two static methods,
 * since the constructor checks nothing itself. If any required child is absent, bind throws
 * instead of returning a partial binding, so a returned object has every field set.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.pttplc.EVme.R;

public final class CancelReturnDateBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton saveButton;

  /**
   * An included layout, held as its own binding object rather than as a plain view, so its inner
   * children are reached through it.
   */
  @NonNull
  public final DayStripBinding calendarDayLegend;

  @NonNull
  public final CalendarView calendarView;

  @NonNull
  public final ImageView nextMonthArrow;

  @NonNull
  public final ImageView previousMonthArrow;

  @NonNull
  public final MaterialCardView toastLayout;

  @NonNull
  public final MaterialTextView monthYearText;

  @NonNull
  public final EvmeToolbar toolbar;

  @NonNull
  public final MaterialTextView policySelectText;

  @NonNull
  public final MaterialTextView toastMessage;

  /**
   * Only assigns; no argument is checked here, so the all-present guarantee described for bind
   * holds only for objects bind creates.
   */
  public CancelReturnDateBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton saveButton, @NonNull DayStripBinding calendarDayLegend,
      @NonNull CalendarView calendarView, @NonNull ImageView nextMonthArrow,
      @NonNull ImageView previousMonthArrow, @NonNull MaterialCardView toastLayout,
      @NonNull MaterialTextView monthYearText, @NonNull EvmeToolbar toolbar,
      @NonNull MaterialTextView policySelectText, @NonNull MaterialTextView toastMessage) {
    this.rootView = rootView;
    this.saveButton = saveButton;
    this.calendarDayLegend = calendarDayLegend;
    this.calendarView = calendarView;
    this.nextMonthArrow = nextMonthArrow;
    this.previousMonthArrow = previousMonthArrow;
    this.toastLayout = toastLayout;
    this.monthYearText = monthYearText;
    this.toolbar = toolbar;
    this.policySelectText = policySelectText;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelReturnDateBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached so that the returned view is the layout's own root,
    // which bind needs; attaching, when asked for, happens separately just below.
    View root = inflater.inflate(R.layout.fragment_cancel_return_date_picker, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path, because addView is called on it directly; with
      // attachToParent false a null parent is never touched.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CancelReturnDateBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the error path, with id
    // still holding the ID that was not found. IDs are checked in alphabetical order of their
    // names, so if both calendarView and textMonthYear were missing, the message would name
    // calendarView.
    missingId: {
      id = R.id.btnSave;
      MaterialButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = R.id.calendarDayLegend;
      View calendarDayLegend = ViewBindings.findChildViewById(rootView, id);
      if (calendarDayLegend == null) {
        break missingId;
      }
      // The legend is wrapped into its own binding as soon as it is found; only the wrapper is
      // kept, not the raw view.
      DayStripBinding binding_calendarDayLegend = DayStripBinding.bind(calendarDayLegend);

      id = R.id.calendarView;
      CalendarView calendarView = ViewBindings.findChildViewById(rootView, id);
      if (calendarView == null) {
        break missingId;
      }

      // This view, like layoutConfirmButton and lineBottom below, only has to exist; no field
      // keeps it.
      id = R.id.container_layout;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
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

      id = R.id.layoutConfirmButton;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.layoutToast;
      MaterialCardView toastLayout = ViewBindings.findChildViewById(rootView, id);
      if (toastLayout == null) {
        break missingId;
      }

      id = R.id.lineBottom;
      if (ViewBindings.findChildViewById(rootView, id) == null) {
        break missingId;
      }

      id = R.id.textMonthYear;
      MaterialTextView monthYearText = ViewBindings.findChildViewById(rootView, id);
      if (monthYearText == null) {
        break missingId;
      }

      id = R.id.toolbarCancelReturnDate;
      EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tvPolicySelectReturnDate;
      MaterialTextView policySelectText = ViewBindings.findChildViewById(rootView, id);
      if (policySelectText == null) {
        break missingId;
      }

      id = R.id.tvToastMessage;
      MaterialTextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      // The root is cast only here, after every lookup has passed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than with the missing-view message.
      return new CancelReturnDateBinding((ConstraintLayout) rootView, saveButton,
          binding_calendarDayLegend, calendarView, nextMonthArrow, previousMonthArrow, toastLayout,
          monthYearText, toolbar, policySelectText, toastMessage);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the message names
    // the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
