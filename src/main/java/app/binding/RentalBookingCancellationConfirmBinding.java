/*
 * Holds typed views of a layout with a next button, a checkbox toggle, a RecyclerView and a
 * toolbar. A static bind builds it by checking each required id under the root in turn. A missing
 * id stops the lookups and throws a NullPointerException naming it; otherwise the views found go
 * to the constructor, which only stores them.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.BaseCheckboxToggle;
import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.pttplc.EVme.R;

public final class RentalBookingCancellationConfirmBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final BaseCheckboxToggle checkbox;

    /**
     * Holds the same object as rootView, because bind passes the root cast to
     * BaseFrameOverlayPattern for both fields.
     */
    @NonNull
    public final BaseFrameOverlayPattern recyclerviewContainer;

    @NonNull
    public final RecyclerView rec;

    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * Stores the references only, with no lookups or checks, so a caller other than bind must pass
     * every view.
     */
    public RentalBookingCancellationConfirmBinding(@NonNull BaseFrameOverlayPattern rootView,
            @NonNull MaterialButton btnNext, @NonNull BaseCheckboxToggle checkbox,
            @NonNull BaseFrameOverlayPattern recyclerviewContainer, @NonNull RecyclerView rec,
            @NonNull EvmeToolbar toolbar) {
        this.rootView = rootView;
        this.btnNext = btnNext;
        this.checkbox = checkbox;
        this.recyclerviewContainer = recyclerviewContainer;
        this.rec = rec;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static RentalBookingCancellationConfirmBinding bind(@NonNull View rootView) {
        // CHECKSTYLE:OFF
        int id;
        missingId: {
            // The button container must be present, though only the button inside it is kept.
            id = R.id.booking_cancellation_confirm__button_container;
            CardView buttonContainer = ViewBindings.findChildViewById(rootView, id);
            if (buttonContainer == null) {
                break missingId;
            }

            id = R.id.booking_cancellation_confirm__button_next;
            MaterialButton btnNext = ViewBindings.findChildViewById(rootView, id);
            if (btnNext == null) {
                break missingId;
            }

            id = R.id.rental_booking_cancellation_confirm__base_checkbox;
            BaseCheckboxToggle checkbox = ViewBindings.findChildViewById(rootView, id);
            if (checkbox == null) {
                break missingId;
            }

            // This cast comes before the remaining lookups, so a root of another type throws
            // ClassCastException here rather than the missing-view error.
            BaseFrameOverlayPattern recyclerviewContainer = (BaseFrameOverlayPattern) rootView;

            id = R.id.rental_booking_cancellation_confirm__rec;
            RecyclerView rec = ViewBindings.findChildViewById(rootView, id);
            if (rec == null) {
                break missingId;
            }

            id = R.id.rental_booking_cancellation_confirm__toolbar;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar == null) {
                break missingId;
            }

            // rootView is cast a second time here, so both root fields end up holding the same
            // object as recyclerviewContainer.
            return new RentalBookingCancellationConfirmBinding((BaseFrameOverlayPattern) rootView,
                    btnNext, checkbox, recyclerviewContainer, rec, toolbar);
        }
        // id still holds the id of the failed lookup, for example the toolbar id if only the
        // toolbar is missing, and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        // CHECKSTYLE:ON
    }
}
