/*
 * Binds a calendar dialog layout: bind looks up each required child by ID under a given root,
 * casts it to its widget type, and wraps the results in an immutable holder whose fields screens
 * then use directly. Lookups run in a fixed order inside a labelled block. The first ID that finds
 * no view stops the binding and is reported by resource name in a NullPointerException. Two
 * containers and a divider must exist but are not kept. The root also serves as the content root,
 * so both fields refer to one object.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.kizitonwose.calendar.view.CalendarView;
import com.pttplc.EVme.R;

public final class CalendarDialogBinding implements ViewBinding {
    /**
     * Root of the bound hierarchy and the value of getRoot. bind casts its argument to this type,
     * so a root of any other class fails with ClassCastException before the binding is built.
     */
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    // ── children ────────────────────────────────────────────────────
    @NonNull public final BaseFrameOverlayPattern contentRoot;
    /**
     * Nested binding built by DayStripBinding.bind from the view found under calendarDayLegend, so
     * it holds that included layout's own children.
     */
    @NonNull public final DayStripBinding dayLegend;
    @NonNull public final CalendarView calendarView;
    @NonNull public final EvmeToolbar toolbar;
    @NonNull public final MaterialButton saveButton;
    @NonNull public final ImageView imgArrowNext;
    @NonNull public final ImageView imgArrowPrevious;
    @NonNull public final MaterialTextView labelText;
    @NonNull public final MaterialTextView monthYearText;

    public CalendarDialogBinding(
            @NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton saveButton,
            @NonNull DayStripBinding dayLegend,
            @NonNull CalendarView calendarView,
            @NonNull ImageView imgArrowNext,
            @NonNull ImageView imgArrowPrevious,
            @NonNull BaseFrameOverlayPattern contentRoot,
            @NonNull EvmeToolbar toolbar,
            @NonNull MaterialTextView labelText,
            @NonNull MaterialTextView monthYearText) {
        // Stores the arguments as given, with no null checks. The @NonNull marks are only lint
        // hints, so bind is the path that makes sure every field was found.
        this.rootView = rootView;
        this.saveButton = saveButton;
        this.dayLegend = dayLegend;
        this.calendarView = calendarView;
        this.imgArrowNext = imgArrowNext;
        this.imgArrowPrevious = imgArrowPrevious;
        this.contentRoot = contentRoot;
        this.toolbar = toolbar;
        this.labelText = labelText;
        this.monthYearText = monthYearText;
    }

    @NonNull
    public static CalendarDialogBinding bind(@NonNull View root) {
        int id;

        // Each break jumps past the return to the error path with id still holding the ID just
        // looked up, so the exception names the first missing view. For example, if btnSave is
        // found but calendarDayLegend is not, the message names calendarDayLegend and no later ID
        // is checked.
        missing: {
            // Save button
            id = R.id.btnSave;
            MaterialButton saveButton = (MaterialButton)
                ViewBindings.findChildViewById(root, id);
            if (saveButton == null) break missing;

            // Day-legend strip
            id = R.id.calendarDayLegend;
            View _dayLegendRoot = ViewBindings.findChildViewById(root, id);
            if (_dayLegendRoot == null) break missing;
            DayStripBinding dayLegend = DayStripBinding.bind(_dayLegendRoot);

            // Calendar
            id = R.id.calendarView;
            CalendarView calendarView = (CalendarView)
                ViewBindings.findChildViewById(root, id);
            if (calendarView == null) break missing;

            // containerLayout – LinearLayout, not stored as field
            id = R.id.containerLayout;
            // Checked only so that a layout without this container fails here; the view itself is
            // not kept.
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missing;
            // fixedBottomButtonsContainer – LinearLayout, not stored
            id = R.id.fixedBottomButtonsContainer;
            if ((LinearLayout) ViewBindings.findChildViewById(root, id) == null) break missing;

            // Month arrows
            id = R.id.imgArrowNextMonth;
            ImageView imgArrowNext = (ImageView)
                ViewBindings.findChildViewById(root, id);
            if (imgArrowNext == null) break missing;
            id = R.id.imgArrowPreviousMonth;
            ImageView imgArrowPrevious = (ImageView)
                ViewBindings.findChildViewById(root, id);
            if (imgArrowPrevious == null) break missing;

            // The root view also serves as the content root
            BaseFrameOverlayPattern contentRoot = (BaseFrameOverlayPattern) root;

            // lineBottom – divider, not stored as a field
            id = R.id.lineBottom;
            if (ViewBindings.findChildViewById(root, id) == null) break missing;

            // toolbar
            id = R.id.toolbarCalendar;
            EvmeToolbar toolbar = (EvmeToolbar)
                ViewBindings.findChildViewById(root, id);
            if (toolbar == null) break missing;

            // tvLabel
            id = R.id.tvLabel;
            MaterialTextView labelText = (MaterialTextView)
                ViewBindings.findChildViewById(root, id);
            if (labelText == null) break missing;

            id = R.id.tvMonthYear;
            MaterialTextView monthYearText = (MaterialTextView)
                ViewBindings.findChildViewById(root, id);
            if (monthYearText == null) break missing;

            return new CalendarDialogBinding((BaseFrameOverlayPattern) root,
                    saveButton, dayLegend, calendarView,
                    imgArrowNext, imgArrowPrevious, contentRoot,
                    toolbar, labelText, monthYearText);
        }
        String name = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: " + name);
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }
}
