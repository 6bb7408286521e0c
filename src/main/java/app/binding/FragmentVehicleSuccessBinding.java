/*
 * Maps the vehicle booking success layout to typed fields for its toolbar, its title and message
 * texts and its two navigation buttons; the root is a BaseFrameOverlayPattern. bind resolves nine
 * child ids one after another and throws on the first absent one. A layout that drops or renames
 * any of them therefore fails at bind time rather than later. The root view is passed for both
 * root and container, so those two fields hold the same object.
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

/**
 * View binding for the vehicle booking success screen.
 */
public final class FragmentVehicleSuccessBinding implements ViewBinding {
    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final MaterialButton goToDetailButton;

    @NonNull
    public final MaterialButton goToHomeButton;

    /**
     * Same instance as root, because bind supplies the root view for both parameters.
     */
    @NonNull
    public final BaseFrameOverlayPattern container;

    @NonNull
    public final MaterialTextView successMessageText;

    @NonNull
    public final MaterialTextView successTitleText;

    @NonNull
    public final EvmeToolbar toolbar;

    /**
     * Stores the given views as they are and runs no checks. Callers that use this constructor
     * directly instead of bind must supply non-null views themselves.
     */
    public FragmentVehicleSuccessBinding(@NonNull BaseFrameOverlayPattern root,
            @NonNull MaterialButton goToDetailButton,
            @NonNull MaterialButton goToHomeButton,
            @NonNull BaseFrameOverlayPattern container,
            @NonNull MaterialTextView successMessageText,
            @NonNull MaterialTextView successTitleText,
            @NonNull EvmeToolbar toolbar) {
        this.root = root;
        this.goToDetailButton = goToDetailButton;
        this.goToHomeButton = goToHomeButton;
        this.container = container;
        this.successMessageText = successMessageText;
        this.successTitleText = successTitleText;
        this.toolbar = toolbar;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static FragmentVehicleSuccessBinding bind(@NonNull View view) {
        // The message container, the bottom button container, the clap image and the
        // ConstraintLayout at vehicleBookingSuccessContainer serve only as presence checks. bind
        // requires them but returns none of them.
        LinearLayout messageContainer = ViewBindings.findChildViewById(view,
                R.id.crBookingSuccessMessageContainer);
        if (messageContainer == null) {
            throw missingId(view, R.id.crBookingSuccessMessageContainer);
        }

        LinearLayoutCompat buttonsContainer = ViewBindings.findChildViewById(view,
                R.id.fixedBottomButtonsContainer);
        if (buttonsContainer == null) {
            throw missingId(view, R.id.fixedBottomButtonsContainer);
        }

        // findChildViewById returns an unchecked generic type. A view with this id that is not a
        // MaterialButton therefore fails on assignment with ClassCastException, before the null
        // check runs.
        MaterialButton goToDetailButton = ViewBindings.findChildViewById(view,
                R.id.go_to_detail_btn);
        if (goToDetailButton == null) {
            throw missingId(view, R.id.go_to_detail_btn);
        }

        MaterialButton goToHomeButton = ViewBindings.findChildViewById(view,
                R.id.go_to_home_btn);
        if (goToHomeButton == null) {
            throw missingId(view, R.id.go_to_home_btn);
        }

        ImageView clapImageView = ViewBindings.findChildViewById(view,
                R.id.imgvClap);
        if (clapImageView == null) {
            throw missingId(view, R.id.imgvClap);
        }

        // The cast sits between lookups. If any of the first five ids is missing, the
        // NullPointerException is thrown before the root's type is checked. Missing ids after this
        // point are reported only once the cast has succeeded.
        BaseFrameOverlayPattern rootView = (BaseFrameOverlayPattern) view;
        MaterialTextView successMessageText = ViewBindings.findChildViewById(view,
                R.id.success_message_txt);
        if (successMessageText == null) {
            throw missingId(view, R.id.success_message_txt);
        }

        MaterialTextView successTitleText = ViewBindings.findChildViewById(view,
                R.id.success_title_txt);
        if (successTitleText == null) {
            throw missingId(view, R.id.success_title_txt);
        }

        EvmeToolbar toolbar = ViewBindings.findChildViewById(view,
                R.id.toolbarVehicleBookingSuccess);
        if (toolbar == null) {
            throw missingId(view, R.id.toolbarVehicleBookingSuccess);
        }

        ConstraintLayout currentObject = ViewBindings.findChildViewById(view,
                R.id.vehicleBookingSuccessContainer);
        if (currentObject == null) {
            throw missingId(view, R.id.vehicleBookingSuccessContainer);
        }

        return new FragmentVehicleSuccessBinding(rootView, goToDetailButton, goToHomeButton, rootView,
                successMessageText, successTitleText, toolbar);
    }

    @NonNull
    private static NullPointerException missingId(@NonNull View view, int viewId) {
        return new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(viewId));
    }
}
