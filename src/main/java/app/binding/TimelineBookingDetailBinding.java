/*
 * Binds a two-entry timeline under a ConstraintLayout root: four text views for the top and bottom
 * entries' titles and messages, four images, and two line views. bind checks thirteen children in
 * a fixed order and stops at the first missing one, throwing a NullPointerException with its
 * resource name. Three of those children, two frame layouts and view7, must exist but are not kept
 * as fields. With no inflate method, callers supply an already created view, whose root must be a
 * ConstraintLayout.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class TimelineBookingDetailBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final MaterialTextView cancellationBookingDetailBottomTimelineMessageTxt;

    @NonNull
    public final MaterialTextView cancellationBookingDetailBottomTimelineTitleTxt;

    @NonNull
    public final MaterialTextView cancellationBookingDetailTopTimelineMessageTxt;

    @NonNull
    public final MaterialTextView cancellationBookingDetailTopTimelineTitleTxt;

    @NonNull
    public final ImageView imgvBefore;

    @NonNull
    public final ImageView imgvBgBefore;

    @NonNull
    public final ImageView imgvBgFrom;

    @NonNull
    public final ImageView imgvFrom;

    @NonNull
    public final View lineStatusBefore;

    @NonNull
    public final View lineStatusFrom;

    /**
     * Every argument is positional and runs of them share a type: four MaterialTextView and then
     * four ImageView. Two swapped arguments of the same type still compile but bind the wrong
     * views, so calls must follow this exact order.
     */
    public TimelineBookingDetailBinding(
        @NonNull ConstraintLayout rootView,
        @NonNull MaterialTextView cancellationBookingDetailBottomTimelineMessageTxt,
        @NonNull MaterialTextView cancellationBookingDetailBottomTimelineTitleTxt,
        @NonNull MaterialTextView cancellationBookingDetailTopTimelineMessageTxt,
        @NonNull MaterialTextView cancellationBookingDetailTopTimelineTitleTxt,
        @NonNull ImageView imgvBefore,
        @NonNull ImageView imgvBgBefore,
        @NonNull ImageView imgvBgFrom,
        @NonNull ImageView imgvFrom,
        @NonNull View lineStatusBefore,
        @NonNull View lineStatusFrom
    ) {
        this.rootView = rootView;
        this.cancellationBookingDetailBottomTimelineMessageTxt = cancellationBookingDetailBottomTimelineMessageTxt;
        this.cancellationBookingDetailBottomTimelineTitleTxt = cancellationBookingDetailBottomTimelineTitleTxt;
        this.cancellationBookingDetailTopTimelineMessageTxt = cancellationBookingDetailTopTimelineMessageTxt;
        this.cancellationBookingDetailTopTimelineTitleTxt = cancellationBookingDetailTopTimelineTitleTxt;
        this.imgvBefore = imgvBefore;
        this.imgvBgBefore = imgvBgBefore;
        this.imgvBgFrom = imgvBgFrom;
        this.imgvFrom = imgvFrom;
        this.lineStatusBefore = lineStatusBefore;
        this.lineStatusFrom = lineStatusFrom;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static TimelineBookingDetailBinding bind(@NonNull View rootView) {
        // Each failed lookup stores its id and leaves the labeled block at once. For example, if
        // the first six lookups succeed and imgvBefore is missing, id becomes R.id.imgvBefore, the
        // remaining six lookups are skipped, and the thrown message names imgvBefore.
        int id;
        missingId:
        {
            // The generic lookup result is cast to the declared type on assignment. A view with
            // this id but a different class therefore throws ClassCastException instead of
            // reaching the null check.
            MaterialTextView cancellationBookingDetailBottomTimelineMessageTxt = ViewBindings.findChildViewById(rootView, R.id.cancellation_booking_detail__bottom_timeline_message_txt);
            if (cancellationBookingDetailBottomTimelineMessageTxt == null) {
                id = R.id.cancellation_booking_detail__bottom_timeline_message_txt;
                break missingId;
            }
            MaterialTextView cancellationBookingDetailBottomTimelineTitleTxt = ViewBindings.findChildViewById(rootView, R.id.cancellation_booking_detail__bottom_timeline_title_txt);
            if (cancellationBookingDetailBottomTimelineTitleTxt == null) {
                id = R.id.cancellation_booking_detail__bottom_timeline_title_txt;
                break missingId;
            }
            MaterialTextView cancellationBookingDetailTopTimelineMessageTxt = ViewBindings.findChildViewById(rootView, R.id.cancellation_booking_detail__top_timeline_message_txt);
            if (cancellationBookingDetailTopTimelineMessageTxt == null) {
                id = R.id.cancellation_booking_detail__top_timeline_message_txt;
                break missingId;
            }
            MaterialTextView cancellationBookingDetailTopTimelineTitleTxt = ViewBindings.findChildViewById(rootView, R.id.cancellation_booking_detail__top_timeline_title_txt);
            if (cancellationBookingDetailTopTimelineTitleTxt == null) {
                id = R.id.cancellation_booking_detail__top_timeline_title_txt;
                break missingId;
            }
            // Both icon frames are presence checks only: bind fails when either is absent, but the
            // binding has no field for them.
            FrameLayout frameIconBefore = ViewBindings.findChildViewById(rootView, R.id.frameIconBefore);
            if (frameIconBefore == null) {
                id = R.id.frameIconBefore;
                break missingId;
            }
            FrameLayout frameIconFrom = ViewBindings.findChildViewById(rootView, R.id.frameIconFrom);
            if (frameIconFrom == null) {
                id = R.id.frameIconFrom;
                break missingId;
            }
            // The images are checked in the order imgvBefore, imgvBgBefore, imgvBgFrom, imgvFrom.
            // When several are missing, the earliest in this order is the one reported.
            ImageView imgvBefore = ViewBindings.findChildViewById(rootView, R.id.imgvBefore);
            if (imgvBefore == null) {
                id = R.id.imgvBefore;
                break missingId;
            }
            ImageView imgvBgBefore = ViewBindings.findChildViewById(rootView, R.id.imgvBgBefore);
            if (imgvBgBefore == null) {
                id = R.id.imgvBgBefore;
                break missingId;
            }
            ImageView imgvBgFrom = ViewBindings.findChildViewById(rootView, R.id.imgvBgFrom);
            if (imgvBgFrom == null) {
                id = R.id.imgvBgFrom;
                break missingId;
            }
            ImageView imgvFrom = ViewBindings.findChildViewById(rootView, R.id.imgvFrom);
            if (imgvFrom == null) {
                id = R.id.imgvFrom;
                break missingId;
            }
            // The two line views are typed as plain View, so a view of any class with these ids
            // passes the lookup.
            View lineStatusBefore = ViewBindings.findChildViewById(rootView, R.id.lineStatusBefore);
            if (lineStatusBefore == null) {
                id = R.id.lineStatusBefore;
                break missingId;
            }
            View lineStatusFrom = ViewBindings.findChildViewById(rootView, R.id.lineStatusFrom);
            if (lineStatusFrom == null) {
                id = R.id.lineStatusFrom;
                break missingId;
            }
            // view7 is required to exist for bind to succeed, even though the binding keeps no
            // reference to it.
            View view7 = ViewBindings.findChildViewById(rootView, R.id.view7);
            if (view7 == null) {
                id = R.id.view7;
                break missingId;
            }
            // The root cast requires a ConstraintLayout. The remaining arguments follow the
            // constructor's order and leave out the frames and view7.
            return new TimelineBookingDetailBinding((ConstraintLayout) rootView, cancellationBookingDetailBottomTimelineMessageTxt,
                    cancellationBookingDetailBottomTimelineTitleTxt, cancellationBookingDetailTopTimelineMessageTxt,
                    cancellationBookingDetailTopTimelineTitleTxt, imgvBefore, imgvBgBefore, imgvBgFrom, imgvFrom,
                    lineStatusBefore, lineStatusFrom);
        }
        // The stored id becomes the full resource name in package:type/entry form. The message
        // then identifies exactly which required view the layout lacked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
