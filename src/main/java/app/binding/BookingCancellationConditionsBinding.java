/*
 * Wraps an already inflated layout whose root is a ConstraintLayout. bind looks up eight child
 * views by id in a fixed order and requires every one to exist, but keeps only the four text views
 * plus the root. If a lookup fails, the id of that first missing view is turned into its resource
 * name and reported in a NullPointerException.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class BookingCancellationConditionsBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView detail;

    @NonNull
    public final MaterialTextView header;

    @NonNull
    public final MaterialTextView info;

    @NonNull
    public final MaterialTextView titleText;

    public BookingCancellationConditionsBinding(@NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView detail, @NonNull MaterialTextView header,
        @NonNull MaterialTextView info, @NonNull MaterialTextView titleText) {
        this.rootView = rootView;
        this.detail = detail;
        this.header = header;
        this.info = info;
        this.titleText = titleText;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BookingCancellationConditionsBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // The cast comes before any lookup, so a root that is not a ConstraintLayout fails
            // with ClassCastException even when all children are present.
            ConstraintLayout root = (ConstraintLayout) rootView;

            id = R.id.booking_cancellation_conditions__detail_txt;
            // findChildViewById searches below the root and returns null rather than throwing when
            // no view has the id, which is what each null check relies on.
            MaterialTextView detail = ViewBindings.findChildViewById(rootView, id);
            if (detail == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__divider;
            // The divider, both icons and the icon container are only required to exist; a layout
            // without one of them makes bind fail even though the binding has no field for it.
            View divider = ViewBindings.findChildViewById(rootView, id);
            if (divider == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__header_txt;
            MaterialTextView header = ViewBindings.findChildViewById(rootView, id);
            if (header == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__icon;
            AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
            if (icon == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__icon_bg;
            AppCompatImageView iconBg = ViewBindings.findChildViewById(rootView, id);
            if (iconBg == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__icon_container;
            FrameLayout iconContainer = ViewBindings.findChildViewById(rootView, id);
            if (iconContainer == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__info_txt;
            MaterialTextView info = ViewBindings.findChildViewById(rootView, id);
            if (info == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_conditions__title_txt;
            MaterialTextView titleText = ViewBindings.findChildViewById(rootView, id);
            if (titleText == null) {
                break missingId;
            }

            // This return is reached only when all eight lookups succeed, so the labelled block is
            // left early only through a break on the first missing view.
            return new BookingCancellationConditionsBinding(root, detail, header, info,
                    titleText);
        }
        // id still holds the value assigned just before the failing lookup; if the header is
        // missing, for example, the message names booking_cancellation_conditions__header_txt and
        // not the divider checked before it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
