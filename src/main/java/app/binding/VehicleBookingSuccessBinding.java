/*
 * Binds a vehicle booking success screen rooted in a BaseFrameOverlayPattern, exposing a detail
 * button, title and message texts, and a toolbar. bind checks eight ids in a fixed order and stops
 * at the first absent one with a NullPointerException that names it. Four of them, the message
 * container, bottom button container, clap image and page container, must exist but are not kept.
 * The root is cast after the fourth lookup and fills both rootView and plBaseEvmeContentOverlay.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class VehicleBookingSuccessBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern rootView;

    /**
     * Looked up with the id go_to_detail_btn.
     */
    @NonNull
    public final MaterialButton goToDetailButton;

    @NonNull
    public final BaseFrameOverlayPattern plBaseEvmeContentOverlay;

    @NonNull
    public final MaterialTextView successMessageText;

    @NonNull
    public final MaterialTextView successTitleText;

    @NonNull
    public final EvmeToolbar toolbarVehicleBookingSuccess;

    /**
     * Takes the toolbar first and the root second, which does not match the field order, so check
     * the argument order when calling it directly.
     */
    public VehicleBookingSuccessBinding(@NonNull EvmeToolbar toolbarVehicleBookingSuccess,
            @NonNull BaseFrameOverlayPattern rootView, @NonNull BaseFrameOverlayPattern plBaseEvmeContentOverlay,
            @NonNull MaterialButton goToDetailButton, @NonNull MaterialTextView successMessageText,
            @NonNull MaterialTextView successTitleText) {
        this.rootView = rootView;
        this.goToDetailButton = goToDetailButton;
        this.plBaseEvmeContentOverlay = plBaseEvmeContentOverlay;
        this.successMessageText = successMessageText;
        this.successTitleText = successTitleText;
        this.toolbarVehicleBookingSuccess = toolbarVehicleBookingSuccess;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleBookingSuccessBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.crBookingSuccessMessageContainer;
            // findChildViewById returns its result as the declared type, so a view of another
            // class under this id fails with ClassCastException on assignment.
            LinearLayout crBookingSuccessMessageContainer = ViewBindings.findChildViewById(rootView, id);
            if (crBookingSuccessMessageContainer == null) {
                break missingId;
            }

            id = R.id.fixedBottomButtonsContainer;
            // Here fixedBottomButtonsContainer is read as LinearLayoutCompat, whereas
            // SelectTimeSlotBinding reads the same id as LinearLayout.
            LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(rootView, id);
            if (fixedBottomButtonsContainer == null) {
                break missingId;
            }

            id = R.id.go_to_detail_btn;
            MaterialButton goToDetailButton = ViewBindings.findChildViewById(rootView, id);
            if (goToDetailButton == null) {
                break missingId;
            }

            id = R.id.imgvClap;
            ImageView imgvClap = ViewBindings.findChildViewById(rootView, id);
            if (imgvClap == null) {
                break missingId;
            }

            // The cast sits after four lookups, so a missing earlier view is reported even when
            // the root has the wrong type.
            BaseFrameOverlayPattern plBaseEvmeContentOverlay = (BaseFrameOverlayPattern) rootView;

            id = R.id.success_message_txt;
            MaterialTextView successMessageText = ViewBindings.findChildViewById(rootView, id);
            if (successMessageText == null) {
                break missingId;
            }

            id = R.id.success_title_txt;
            MaterialTextView successTitleText = ViewBindings.findChildViewById(rootView, id);
            if (successTitleText == null) {
                break missingId;
            }

            id = R.id.toolbarVehicleBookingSuccess;
            EvmeToolbar toolbarVehicleBookingSuccess = ViewBindings.findChildViewById(rootView, id);
            if (toolbarVehicleBookingSuccess == null) {
                break missingId;
            }

            // This is the final required view; because it is checked after the toolbar, a missing
            // toolbar is reported instead of this view.
            id = R.id.vehicleBookingSuccessContainer;
            ConstraintLayout vehicleBookingSuccessContainer = ViewBindings.findChildViewById(rootView, id);
            if (vehicleBookingSuccessContainer == null) {
                break missingId;
            }

            // The arguments follow the constructor's order: toolbar, the root twice, then the
            // button and the two texts.
            return new VehicleBookingSuccessBinding(toolbarVehicleBookingSuccess, plBaseEvmeContentOverlay,
                    plBaseEvmeContentOverlay, goToDetailButton, successMessageText, successTitleText);
        }
        // Example: if only imgvClap is absent, the message ends in id/imgvClap and the root is
        // never cast.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
