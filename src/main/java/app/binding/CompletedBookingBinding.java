/*
 * Binds a section whose root is a MotionLayout holding an EpoxyRecyclerView and a view-all text
 * button. bind casts the root first, then requires both children. The single root it receives is
 * stored three times, as rootView, layout and motionLayout, so after bind all three fields refer
 * to the same object.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CompletedBookingBinding implements ViewBinding {
    @NonNull
    public final MotionLayout rootView;

    /**
     * bind sets layout and rootView from the same argument, but the public constructor lets a
     * caller pass two different views.
     */
    @NonNull
    public final MotionLayout layout;

    /** The same MotionLayout, under the name the booking detail's toggle uses. */
    @NonNull
    public final MotionLayout motionLayout;

    @NonNull
    public final EpoxyRecyclerView bookingList;

    @NonNull
    public final MaterialTextView viewAllButton;

    public CompletedBookingBinding(@NonNull MotionLayout rootView, @NonNull MotionLayout layout,
        @NonNull EpoxyRecyclerView bookingList, @NonNull MaterialTextView viewAllButton) {
        this.rootView = rootView;
        this.layout = layout;
        this.motionLayout = layout;
        this.bookingList = bookingList;
        this.viewAllButton = viewAllButton;
    }

    @Override
    @NonNull
    public MotionLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CompletedBookingBinding bind(@NonNull View rootView) {
        // id holds the view being looked up, so a missing one can be reported by name.
        int id;
        missingId: {
            // Casting before the lookups means a root of another type throws ClassCastException
            // even if both children exist.
            MotionLayout layout = (MotionLayout) rootView;

            id = R.id.completedBookingRecyclerView;
            EpoxyRecyclerView bookingList = ViewBindings.findChildViewById(rootView, id);
            if (bookingList == null) {
                break missingId;
            }

            id = R.id.talnotor_car_booking_detail__view_all_btn;
            MaterialTextView viewAllButton = ViewBindings.findChildViewById(rootView, id);
            if (viewAllButton == null) {
                break missingId;
            }

            // Passing layout twice is what makes getRoot and the layout field return the same
            // MotionLayout.
            return new CompletedBookingBinding(layout, layout, bookingList, viewAllButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
