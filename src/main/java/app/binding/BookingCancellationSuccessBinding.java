/*
 * Binds the cancellation-success screen under an overlay-pattern root. bind looks up eight
 * required children in a fixed order and keeps five references: toolbar, OK button, title text,
 * description text and root. Each lookup reuses one id variable, so when a lookup returns null the
 * chain falls through and the exception names the first missing ID. The icon image and the three
 * container views are checked for presence but not stored.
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

public final class BookingCancellationSuccessBinding implements ViewBinding {

    @NonNull
    public final MaterialButton okButton;

    @NonNull
    public final BaseFrameOverlayPattern root;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView contentDescText;

    @NonNull
    @Override
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public static BookingCancellationSuccessBinding bind(@NonNull View view) {
        // id is overwritten before each lookup, so it always holds the ID being searched and the
        // error at the end reports the right view.
        int id = R.id.cancel_booking_success__content_des_txt;
        MaterialTextView contentDescText = ViewBindings.findChildViewById(view, id);
        if (contentDescText != null) {
            id = R.id.cancel_booking_success__content_title_txt;
            MaterialTextView contentTitleText = ViewBindings.findChildViewById(view, id);
            if (contentTitleText != null) {
                // From here the icon image and three containers are only checked for presence;
                // their references are dropped once each check passes.
                id = R.id.cancel_booking_success__icon_img;
                ImageView imageView = ViewBindings.findChildViewById(view, id);
                if (imageView != null) {
                    id = R.id.cancel_booking_success__ok_btn;
                    MaterialButton okButton = ViewBindings.findChildViewById(view, id);
                    if (okButton != null) {
                        id = R.id.carCancelSuccessContainer;
                        ConstraintLayout carCancelSuccessContainer = ViewBindings.findChildViewById(view, id);
                        if (carCancelSuccessContainer != null) {
                            id = R.id.crCancelSuccessMessageContainer;
                            LinearLayout crCancelSuccessMessageContainer = ViewBindings.findChildViewById(view, id);
                            if (crCancelSuccessMessageContainer != null) {
                                id = R.id.fixedBottomButtonsContainer;
                                LinearLayoutCompat fixedBottomButtonsContainer = ViewBindings.findChildViewById(view, id);
                                if (fixedBottomButtonsContainer != null) {
                                    id = R.id.toolbarCancelSuccess;
                                    EvmeToolbar toolbarCancelSuccess = ViewBindings.findChildViewById(view, id);
                                    if (toolbarCancelSuccess != null) {
                                        // The root is cast only after every child is found, so a
                                        // missing child is reported before a wrong root type would
                                        // raise ClassCastException.
                                        return new BookingCancellationSuccessBinding(toolbarCancelSuccess, (BaseFrameOverlayPattern) view, okButton, contentDescText, contentTitleText);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // Reached only when some lookup returned null. getResourceName turns the failing ID into
        // its full resource name for the message, which for example ends in
        // cancel_booking_success__ok_btn if the button is missing.
        String name = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(name));
    }

    /**
     * Parameter order differs from field order, with toolbar first and root second. Both text
     * views share a type, so swapping them still compiles.
     */
    public BookingCancellationSuccessBinding(@NonNull EvmeToolbar toolbar, @NonNull BaseFrameOverlayPattern root, @NonNull MaterialButton okButton, @NonNull MaterialTextView contentDescText, @NonNull MaterialTextView contentTitleText) {
        this.root = root;
        this.contentDescText = contentDescText;
        this.contentTitleText = contentTitleText;
        this.okButton = okButton;
        this.toolbar = toolbar;
    }

    @NonNull
    public final MaterialTextView contentTitleText;
}
