/*
 * Binds an inflated view tree whose root is a BaseFrameOverlayPattern to typed, final fields. bind
 * searches for each required child by resource ID in a fixed order, casts the root, and passes the
 * views it found to the constructor. The first missing child stops the search and is reported by
 * its resource name in a NullPointerException, so callers get either a fully populated binding or
 * none.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garteren.android.base.common.customview.EvmeToolbar;
import com.garteren.android.base.common.customview.layout.BaseFrameOverlayPattern;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.pttplc.EVme.R;

public final class CancelSuccessBinding implements ViewBinding {

    /**
     * The view handed to bind. getRoot returns it, and when the binding is built by bind it is the
     * same object as overlayFrame.
     */
    @NonNull
    public final BaseFrameOverlayPattern root;

    /**
     * The parameter order differs from the field order: the toolbar comes first, then the root
     * twice. Callers must match arguments by position, not by name.
     */
    public CancelSuccessBinding(@NonNull EvmeToolbar evmeToolbar,
                                @NonNull BaseFrameOverlayPattern root,
                                @NonNull BaseFrameOverlayPattern rootView,
                                @NonNull MaterialButton btnOk,
                                @NonNull MaterialTextView tvCancelSuccessMessage,
                                @NonNull MaterialTextView tvCancelSuccessTitle) {
        this.root = root;
        this.confirmButton = btnOk;
        this.overlayFrame = rootView;
        this.toolbar = evmeToolbar;
        this.messageText = tvCancelSuccessMessage;
        this.titleText = tvCancelSuccessTitle;
    }

    @Override
    @NonNull
    public BaseFrameOverlayPattern getRoot() {
        return root;
    }

    @NonNull
    public final MaterialButton confirmButton;

    @NonNull
    public final BaseFrameOverlayPattern overlayFrame;

    @NonNull
    public final EvmeToolbar toolbar;

    @NonNull
    public final MaterialTextView messageText;

    @NonNull
    public final MaterialTextView titleText;

    @NonNull
    public static CancelSuccessBinding bind(@NonNull View view) {
        int id;
        // The labeled block gives every failed lookup one exit. Each break leaves id holding the
        // ID being searched for, so one throw site below serves all eight checks, while success
        // returns from inside the block.
        missingId:
        {
            id = R.id.btnOk;
            MaterialButton confirmButton = ViewBindings.findChildViewById(view, id);
            if (confirmButton == null) {
                break missingId;
            }

            // Only presence is required for this container and the next one; a layout without
            // either fails to bind.
            id = R.id.crBookingSuccessMessageContainer;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.fixedBottomButtonsContainer;
            if (ViewBindings.findChildViewById(view, id) == null) {
                break missingId;
            }

            id = R.id.imgvClap;
            ImageView imgvClap = (ImageView) ViewBindings.findChildViewById(view, id);
            if (imgvClap == null) {
                break missingId;
            }

            // The root is cast after four lookups, so a missing child is reported before a root of
            // the wrong type could raise a ClassCastException.
            BaseFrameOverlayPattern overlayFrameView = (BaseFrameOverlayPattern) view;

            id = R.id.toolbarCancelSuccess;
            EvmeToolbar toolbar = ViewBindings.findChildViewById(view, id);
            if (toolbar == null) {
                break missingId;
            }

            id = R.id.transportCancelSuccessContainer;
            ConstraintLayout transportCancelSuccessContainer = ViewBindings.findChildViewById(view, id);
            if (transportCancelSuccessContainer == null) {
                break missingId;
            }

            id = R.id.tvCancelSuccessMessage;
            MaterialTextView messageText = ViewBindings.findChildViewById(view, id);
            if (messageText == null) {
                break missingId;
            }

            id = R.id.tvCancelSuccessTitle;
            MaterialTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            // overlayFrameView fills both root slots, so getRoot and overlayFrame return the same
            // view.
            return new CancelSuccessBinding(toolbar, overlayFrameView, overlayFrameView, confirmButton, messageText, titleText);
        }
        // getResourceName turns the last id tried into its full package:type/entry name. For
        // example, if only the toolbar lookup returned null, the message names the toolbar ID. The
        // local variable shares the label's spelling, which Java allows because labels live in a
        // separate namespace.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
